/*
 * Turns a flow of query results into a flow of record-state lists, with no work until collect is
 * called.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.graphql.ChargingRecordStatesQuery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VehicleBatteryViewModelLoadChargingRecordStatesInvokeSuspendInlinedMapClosure1x1(
    val source: Flow<ChargingRecordStatesQuery.Data?>
) : Flow<List<ChargingRecordStatesQuery.ChargingRecordState>> {

    override suspend fun collect(
        collector: FlowCollector<List<ChargingRecordStatesQuery.ChargingRecordState>>
    ) {
        // Each collect starts a collection of the source and sends every value through a new
        // ChargingRecordStatesMapper into the caller's collector.
        source.collect(ChargingRecordStatesMapper(collector))
    }
}
