/*
 * Acts as a flow error handler: it ignores the collector and the error, and tells every registered
 * callback the wake-up failed.
 */
package com.taldavan.ui.fragment.vehicle.utils

import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.flow.FlowCollector

class WakeUpHelperWakeupClosure2x2 : suspend (FlowCollector<VehicleDetail>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<VehicleDetail>, error: Throwable) {
        WakeUpHelper.notifyFailed()
    }
}
