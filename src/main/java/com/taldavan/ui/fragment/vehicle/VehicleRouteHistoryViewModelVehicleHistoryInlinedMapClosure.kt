/*
 * Wraps a flow of query results and re-emits its daily records for each one; a null result or
 * missing history is emitted as null rather than skipped, so emissions stay one to one.
 */
package com.taldavan.ui.fragment.vehicle

import app.graphql.VehicleHistoryQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each query result to the vehicle's route history.
class VehicleRouteHistoryViewModelVehicleHistoryInlinedMapClosure(
    private val upstream: Flow<VehicleHistoryQuery.Data?>
) : Flow<VehicleHistoryQuery.DailyRecords?> {

    override suspend fun collect(collector: FlowCollector<VehicleHistoryQuery.DailyRecords?>) {
        upstream.collect(object : FlowCollector<VehicleHistoryQuery.Data?> {
            override suspend fun emit(value: VehicleHistoryQuery.Data?) {
                collector.emit(value?.vehicleHistory?.dailyRecords)
            }
        })
    }
}
