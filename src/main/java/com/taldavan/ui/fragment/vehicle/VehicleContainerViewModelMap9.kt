/*
 * Adapts an untyped source flow into a Flow of String; VehicleContainerViewModelMap9Collector
 * turns each source value into a title and passes it downstream.
 */
package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VehicleContainerViewModelMap9(
    private val source: Flow<Any?>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        return source.collect(VehicleContainerViewModelMap9Collector(collector, this))
    }
}
