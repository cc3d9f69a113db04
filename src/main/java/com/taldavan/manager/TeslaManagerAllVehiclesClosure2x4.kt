/*
 * Error handler for an allVehicles flow: it logs the failure cause, then emits an empty list so
 * the collector still gets a value.
 */
package com.taldavan.manager

import app.log.core.util.Logger
import com.taldavan.pojo.tesla.VehicleInfo
import kotlinx.coroutines.flow.FlowCollector

class TeslaManagerAllVehiclesClosure2x4 :
    suspend (FlowCollector<List<VehicleInfo>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<VehicleInfo>>, cause: Throwable) {
        Logger.log(6, "TeslaManager", "convert allVehicles json failed: $cause")
        collector.emit(ArrayList())
    }

}
