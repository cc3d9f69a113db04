/*
 * A cold flow: each collect collects upstream again through
 * VehicleBatteryActivityOnCreateFilterCollector, so only the charge states it passes reach the
 * given collector.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.pojo.tesla.ChargeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VehicleBatteryActivityOnCreateInlinedFilterClosure(
    val upstream: Flow<ChargeState>
) : Flow<ChargeState> {

    override suspend fun collect(collector: FlowCollector<ChargeState>) {
        upstream.collect(VehicleBatteryActivityOnCreateFilterCollector(collector, this))
    }
}
