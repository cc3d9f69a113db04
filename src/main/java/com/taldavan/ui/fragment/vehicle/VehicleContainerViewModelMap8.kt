/*
 * Adapts an untyped source flow into a Flow of String by collecting it through
 * VehicleContainerViewModelMap8Collector wrapped around the downstream collector.
 */
package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VehicleContainerViewModelMap8(
    private val source: Flow<Any?> ,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        return source.collect(VehicleContainerViewModelMap8Collector(collector, this))
    }
}
