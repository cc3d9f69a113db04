/*
 * Runs code so that a failure goes to a handler instead of being thrown. runSafely does this for
 * plain blocks, and launchRequest does it for coroutines in a fragment's lifecycle scope.
 */
package com.taldavan.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** 执行[block]; 出现异常时交给[onError], 不再抛出 */
inline fun <T> T.runSafely(block: T.() -> Unit, onError: (Throwable) -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        onError(e)
    }
}

/** Runs [block] in the fragment's lifecycle scope; a failure goes to [onError]. */
fun Fragment.launchRequest(block: suspend () -> Unit, onError: (Throwable) -> Unit): Job =
    lifecycleScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Because the launch runs in lifecycleScope, onError is not called after the scope is
            // cancelled.
            onError(e)
        }
    }
