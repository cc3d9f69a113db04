/*
 * A coroutine body that starts a user sync and collects its flow.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.ext.xtCollect
import com.taldavan.manager.AuthManager
import kotlinx.coroutines.CoroutineScope

/** Syncs the user, so a vehicle bound meanwhile moves the tab from the order page to the vehicle. */
class VehicleOrderFragmentOnResumeRefreshClosure(private val fragment: VehicleOrderFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AuthManager.getInstance().syncUserInfo(2L).xtCollect()
    }
}
