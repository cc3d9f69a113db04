/*
 * Wraps a source flow so that every collection sends its values through BatteryKwhCollector, which
 * reads the battery level at each emission.
 */
package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BatteryKwhFlow(
    private val source: Flow<Double>,
    private val model: VehicleContainerViewModel
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        source.collect(BatteryKwhCollector(collector, model))
    }
}
