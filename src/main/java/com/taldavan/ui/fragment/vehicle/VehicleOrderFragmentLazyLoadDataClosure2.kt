/*
 * A coroutine body that runs the stored-tools sync and collects its flow, without reading the
 * values.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.ext.xtCollect
import com.taldavan.manager.TeslaManager
import kotlinx.coroutines.CoroutineScope

/** Brings the stored vehicle tools up to date. */
class VehicleOrderFragmentLazyLoadDataClosure2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TeslaManager.getInstance().syncTools().xtCollect()
    }
}
