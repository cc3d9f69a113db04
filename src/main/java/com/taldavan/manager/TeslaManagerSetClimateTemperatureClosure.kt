package com.taldavan.manager

import com.taldavan.pojo.set_temps
import app.network.HttpRequestManager
import app.log.core.util.Logger

class TeslaManagerSetClimateTemperatureClosure(
    val id: String,
    val driverTemp: Double,
    val passengerTemp: Double
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Only the driver temperature is logged, though both temperatures go into the request.
        Logger.log("setClimateTemp request id: $id, newTemp: $driverTemp")
        return HttpRequestManager.get().teslaService.setTemps(id, set_temps(driverTemp, passengerTemp))
    }
}
