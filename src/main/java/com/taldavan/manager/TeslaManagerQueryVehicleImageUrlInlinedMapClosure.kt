/*
 * Wraps the upstream flow so that each collection starts a fresh collection of it, and values pass
 * through one by one in upstream order.
 */
package com.taldavan.manager

import app.graphql.TeslaVehicleViewQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * Maps each vehicle-view answer to its image URL; a missing view gives null.
 */
class TeslaManagerQueryVehicleImageUrlInlinedMapClosure(
    private val upstream: Flow<TeslaVehicleViewQuery.Data?>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // A null answer also emits null rather than being skipped, so downstream receives exactly
        // one value per upstream value.
        upstream.collect { value -> collector.emit(value?.queryTeslaVehicleView?.imageUrl) }
    }
}
