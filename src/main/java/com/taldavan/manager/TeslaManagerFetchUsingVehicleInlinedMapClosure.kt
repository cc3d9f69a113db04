/*
 * Presents upstream query results as a flow of vehicles, filtering each result through
 * FetchUsingVehicleMap1Collector on every collect.
 */
package com.taldavan.manager

import app.graphql.UsingVehicleQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TeslaManagerFetchUsingVehicleInlinedMapClosure (
    private val upstream: Flow<UsingVehicleQuery.Data?>,
) : Flow<UsingVehicleQuery.UsingVehicle> {
    override suspend fun collect(collector: FlowCollector<UsingVehicleQuery.UsingVehicle>) {
        upstream.collect(FetchUsingVehicleMap1Collector(collector))
    }
}
