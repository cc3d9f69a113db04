/*
 * Emits value / 100 × the view model's battery level, read anew at each emission; e.g. 75 at level
 * 80 gives 60, and missing data gives 0.
 */
package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.flow.FlowCollector

class BatteryKwhCollector(
    private val downstream: FlowCollector<Double>,
    private val model: VehicleContainerViewModel
) : FlowCollector<Double> {
    override suspend fun emit(value: Double) {
        val toFloat = model.vehicleDetail.value?.chargeState?.batteryLevel ?: 0
        downstream.emit((value / 100.0) * toFloat)
    }
}
