package com.taldavan.ext

import com.taldavan.manager.AuthManager
import com.taldavan.pojo.AuthInfo

/** Runs block once with the signed-in user's auth info; does nothing when no one is signed in. */
suspend fun withAuthInfo(block: suspend (AuthInfo) -> Unit) {
    AuthManager.getInstance().runWithAuthInfo({ block(this) })
}

/**
 * Runs block with the signed-in user's auth info and again on every later change of it, for as
 * long as the calling coroutine lives.
 */
suspend fun collectAuthInfo(block: suspend (AuthInfo) -> Unit) {
    AuthManager.getInstance().runWithAuthInfo({ block(this) }, fromFlow = true)
}
