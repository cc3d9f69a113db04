/*
 * Acts as a cold Flow of strings: each collect call collects the source again and wraps the
 * downstream collector in ChargeEnergyAddedCollector, which gets this object so it can reach
 * viewModel.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.pojo.tesla.ChargeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VehicleBatteryViewModelSpecialInlinedMapClosure3(
    private val source: Flow<ChargeState>,
    val viewModel: VehicleBatteryViewModel
) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(ChargeEnergyAddedCollector(collector, this))
    }
}
