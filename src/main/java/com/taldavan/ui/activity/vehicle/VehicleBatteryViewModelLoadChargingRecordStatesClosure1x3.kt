package com.taldavan.ui.activity.vehicle

import com.taldavan.graphql.ChargingRecordStatesQuery

import e.k.a.a.j

import z.a.n2.FlowCollector

class VehicleBatteryViewModelLoadChargingRecordStatesClosure1x3 :
    suspend (FlowCollector<List<ChargingRecordStatesQuery.ChargingRecordState>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<List<ChargingRecordStatesQuery.ChargingRecordState>>,
        throwable: Throwable
    ) {
        // Errors are only logged; nothing is emitted to the collector, so downstream sees no
        // fallback list.
        j.b("loadChargingRecordStates failed: $throwable")
    }
}
