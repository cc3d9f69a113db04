/*
 * Maps each upstream VehicleDetail to whether its state string contains "online", as it arrives. A
 * null state yields false, and upstream errors pass through unchanged.
 */
package com.taldavan.ui.fragment.vehicle.utils

import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WakeUpHelperWakeupInvokeSuspendInlinedMapClosure2x1(
    private val upstream: Flow<VehicleDetail>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(object : FlowCollector<VehicleDetail> {
            override suspend fun emit(value: VehicleDetail) {
                collector.emit(value.state?.contains("online") == true)
            }
        })
    }
}
