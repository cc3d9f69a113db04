/*
 * Emits exactly one string downstream for each upstream ChargeState; a null charging state, or an
 * ordinal other than 3, 4 or 5, yields an empty string.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.pojo.tesla.ChargeState
import kotlinx.coroutines.flow.FlowCollector

internal class ChargeEnergyAddedCollector(
    private val collector: FlowCollector<String>,
    private val owner: VehicleBatteryViewModelSpecialInlinedMapClosure3
) :
    FlowCollector<ChargeState> {
    override suspend fun emit(value: ChargeState) {
        val chargingState = value.chargingState
        val result: String = if (chargingState != null) {
            // Only the charging states at ordinals 3, 4 and 5 show the added energy
            when (chargingState.ordinal) {
                // The energy figure comes from the view model's current chargeState, not from the
                // emitted value.
                3, 4, 5 -> "+${owner.viewModel.chargeState?.value?.chargeEnergyAdded}kWh"

                else -> ""
            }
        } else {
            ""
        }
        collector.emit(result)
    }
}
