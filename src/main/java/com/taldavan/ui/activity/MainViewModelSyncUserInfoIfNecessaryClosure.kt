/*
 * Launch body that gates AuthManager's user sync on the shared lastSyncTime, measured on the
 * elapsedRealtime clock.
 */
package com.taldavan.ui.activity

import android.os.SystemClock
import com.taldavan.ext.xtCollect
import com.taldavan.manager.AuthManager
import kotlinx.coroutines.CoroutineScope

/**
 * Syncs the user info again when the last sync is more than a minute old.
 */
class MainViewModelSyncUserInfoIfNecessaryClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = AuthManager.getInstance()
        // 0 means the user was never synced. Otherwise, with elapsedRealtime 200_000 and
        // lastSyncTime 130_000, the gap is 70_000, which is over 60_000, so the sync runs.
        if (manager.lastSyncTime == 0L || SystemClock.elapsedRealtime() - manager.lastSyncTime > 60_000L) {
            manager.syncUserInfo(2L).xtCollect()
        }
    }
}
