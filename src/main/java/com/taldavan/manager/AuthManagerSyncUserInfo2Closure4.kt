/*
 * Records when user info was last synced, using elapsedRealtime so that changes to the wall clock
 * do not affect it.
 */
package com.taldavan.manager

import android.os.SystemClock

/**
 * 记录同步userInfo的时间
 */
class AuthManagerSyncUserInfo2Closure4(private val manager: AuthManager) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // The received value is ignored; only the moment of the call is stored.
        manager.lastSyncTime = SystemClock.elapsedRealtime()
    }
}
