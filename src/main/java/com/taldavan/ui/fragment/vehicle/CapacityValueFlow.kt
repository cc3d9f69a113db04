/*
 * Reduces a stream of detail/capacity pairs to the capacity numbers alone, emitting one value per
 * upstream pair and dropping the vehicle detail.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class CapacityValueFlow(
    private val upstream: Flow<Pair<VehicleDetail?, Double>>
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        upstream.collect { current: Pair<VehicleDetail?, Double> ->
            collector.emit(current.second)
        }
    }
}
