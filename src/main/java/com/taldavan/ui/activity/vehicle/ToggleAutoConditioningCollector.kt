/*
 * For each toggle result, waits one second, reloads the climate state through the view model and
 * forwards it downstream; the Boolean value itself is ignored.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.pojo.tesla.ClimateState
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class ToggleAutoConditioningCollector(
    private val viewModel: VehicleClimateControlViewModel,
    private val downstream: FlowCollector<ClimateState>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Each downstream emission lags its toggle result by at least one second.
        delay(1_000)
        LogUtils.d("load vehicle info after toggle AC")
        // first() takes one state and cancels the load; it throws if the load flow completes
        // empty.
        val climateState = viewModel.loadClimateState().first()
        downstream.emit(climateState)
    }
}
