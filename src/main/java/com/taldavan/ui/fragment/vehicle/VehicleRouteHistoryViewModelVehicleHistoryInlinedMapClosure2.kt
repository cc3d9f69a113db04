/*
 * Wraps a flow of daily records and re-emits each as a pair of its page info and its edge list,
 * the shape the page loader destructures.
 */
package com.taldavan.ui.fragment.vehicle

import app.graphql.VehicleHistoryQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Splits each route history into its page info and its edges.
class VehicleRouteHistoryViewModelVehicleHistoryInlinedMapClosure2(
    private val upstream: Flow<VehicleHistoryQuery.DailyRecords?>
) : Flow<Pair<VehicleHistoryQuery.PageInfo?, List<VehicleHistoryQuery.Edge?>?>> {

    override suspend fun collect(collector: FlowCollector<Pair<VehicleHistoryQuery.PageInfo?, List<VehicleHistoryQuery.Edge?>?>>) {
        upstream.collect(object : FlowCollector<VehicleHistoryQuery.DailyRecords?> {
            override suspend fun emit(value: VehicleHistoryQuery.DailyRecords?) {
                // A null input becomes a pair of two nulls, not a skipped emission.
                collector.emit(Pair(value?.pageInfo, value?.edges))
            }
        })
    }
}
