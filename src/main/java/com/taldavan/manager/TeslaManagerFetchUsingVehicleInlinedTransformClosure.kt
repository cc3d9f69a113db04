/*
 * Turns a flow of in-use vehicle entries into vehicle infos by handing each upstream entry to a
 * UsingVehicleFlowCollector that writes to the given collector.
 */
package com.taldavan.manager

import app.graphql.UsingVehicleQuery
import com.taldavan.pojo.tesla.VehicleInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TeslaManagerFetchUsingVehicleInlinedTransformClosure(
    private val flow: Flow<UsingVehicleQuery.UsingVehicle>,
    val manager: TeslaManager
) : suspend (FlowCollector<VehicleInfo>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<VehicleInfo>) {
        // Suspends until the upstream flow completes, and handles each entry fully before the
        // next.
        flow.collect(UsingVehicleFlowCollector(this, collector))
    }
}
