/*
 * Adapts a flow of current-charging query results into a flow of ChargingRecord values. Each
 * conversion is delegated to RequestVehicleChargeRecordCollector.
 */
package com.taldavan.manager

import app.graphql.ChargingCurrentQuery
import com.taldavan.pojo.vehicle.ChargingRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TeslaManagerRequestVehicleChargeRecordInlinedMapClosure(private val upstream: Flow<ChargingCurrentQuery.Data?>) :
        Flow<ChargingRecord?> {
    override suspend fun collect(collector: FlowCollector<ChargingRecord?>) {
        // No buffering or context switch happens, so records are emitted in the collector's
        // coroutine as upstream produces them.
        upstream.collect(RequestVehicleChargeRecordCollector(collector))
    }
}
