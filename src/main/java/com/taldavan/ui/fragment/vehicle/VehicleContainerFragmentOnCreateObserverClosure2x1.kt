/*
 * Starts a token sync and collects its flow, discarding each emitted value; the scope argument is
 * unused.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.ext.xtCollect
import com.taldavan.manager.TeslaManager
import kotlinx.coroutines.CoroutineScope

class VehicleContainerFragmentOnCreateObserverClosure2x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TeslaManager.getInstance().syncToken().xtCollect { }
    }
}
