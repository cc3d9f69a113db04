/*
 * Adapts a downstream collector so that each query result it receives is passed on as a list of
 * charging record states.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.graphql.ChargingRecordStatesQuery


import kotlinx.coroutines.flow.FlowCollector

class ChargingRecordStatesMapper(
    val collector: FlowCollector<List<ChargingRecordStatesQuery.ChargingRecordState>>
) : FlowCollector<ChargingRecordStatesQuery.Data?> {

    // Missing data maps to an empty list.
    override suspend fun emit(value: ChargingRecordStatesQuery.Data?) {
        // Null entries are dropped as well, so [a, null, b] reaches the collector as [a, b].
        val states = value?.chargingRecordStates?.filterNotNull().orEmpty()
        collector.emit(states)
    }
}
