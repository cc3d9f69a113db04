/*
 * Turns a flow of capacity numbers into display labels by collecting the source through
 * CapacityKwhTextCollector, one label per value.
 */
package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CapacityKwhTextFlow(
    private val source: Flow<Double>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(CapacityKwhTextCollector(collector))
    }
}
