/*
 * Logs each passed-on auth info at debug level.
 */
package com.taldavan.manager

import com.taldavan.pojo.AuthInfo
import com.blankj.utilcode.util.LogUtils

/** Logs each auth info that is passed on. */
class AuthInfoOnEachBlock : suspend (AuthInfo?) -> Unit {
    override suspend fun invoke(info: AuthInfo?) {
        // Logs only isAuthed, which prints "null" when info is null.
        LogUtils.d("authInfo updated: ${info?.isAuthed}")
    }
}
