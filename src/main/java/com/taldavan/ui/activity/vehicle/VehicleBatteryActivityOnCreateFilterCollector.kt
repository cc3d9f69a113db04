package com.taldavan.ui.activity.vehicle

import com.taldavan.pojo.tesla.ChargeState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the charge states in which the vehicle is charging.
 */
class VehicleBatteryActivityOnCreateFilterCollector(
    val downstream: FlowCollector<ChargeState>,
    filter: VehicleBatteryActivityOnCreateInlinedFilterClosure
) : FlowCollector<ChargeState> {

    /**
     * Non-charging states are dropped, so downstream may receive nothing at all.
     */
    override suspend fun emit(value: ChargeState) {
        if (!value.isCharging) {
            return
        }
        downstream.emit(value)
    }
}
