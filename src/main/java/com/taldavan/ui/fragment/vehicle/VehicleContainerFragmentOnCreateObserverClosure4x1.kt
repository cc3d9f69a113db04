/*
 * Starts a token sync by collecting its flow with the no-argument xtCollect; the scope argument is
 * unused.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.manager.TeslaManager
import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.xtCollect

class VehicleContainerFragmentOnCreateObserverClosure4x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TeslaManager.getInstance().syncToken().xtCollect()
    }
}
