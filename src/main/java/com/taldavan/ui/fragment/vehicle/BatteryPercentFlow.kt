/*
 * Re-emits each source emission as the model's current batteryPercent text followed by a percent
 * sign.
 */
package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BatteryPercentFlow(
    private val source: Flow<Any?>,
    private val model: VehicleContainerViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // The incoming value is ignored and only triggers this emission; a batteryPercent
                // of 80 gives "80%".
                return collector.emit("${model.batteryPercent.value}%")
            }
        })
    }

}
