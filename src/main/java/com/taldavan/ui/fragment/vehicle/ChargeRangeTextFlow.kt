/*
 * Turns each charging-state update into a status line: normally the battery percentage, or the
 * added range for a few states.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.R
import com.taldavan.pojo.tesla.ChargingState
import ext.base.format.common.app.formatValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import com.taldavan.ext.getString

class ChargeRangeTextFlow(
    private val upstream: Flow<ChargingState?>,
    private val model: VehicleContainerViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Text comes from the model's current values, not from the upstream data, so it refreshes
        // only when the charging state emits.
        upstream.collect { state ->
            var text = model.getString(R.string.battery_level) + model.batteryPercent.value + "%"

            // for these states the added range replaces the battery level text
            if (state != null && state.ordinal in 3..5) {
                text = "+" + model.vehicleDetail.value?.chargeState?.chargeMilesAddedIdeal.formatValue() + " km"
            }

            collector.emit(text)
        }
    }

}
