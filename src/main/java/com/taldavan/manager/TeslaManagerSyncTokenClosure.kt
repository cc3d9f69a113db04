package com.taldavan.manager

import com.taldavan.pojo.error.AppError

/**
 * Tells whether the token sync failed with a network error.
 */
class TeslaManagerSyncTokenClosure : suspend (Throwable) -> Boolean {
    override suspend fun invoke(e: Throwable): Boolean {
        // Any other throwable, including a non-network AppError, yields false.
        return e is AppError && e.isNetworkError()
    }
}
