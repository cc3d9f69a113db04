/*
 * Sends driver and passenger temperatures for the vehicle id through the shared Tesla service,
 * logging the request first.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.CommandResponse
import com.taldavan.pojo.set_temps
import app.network.HttpRequestManager
import app.log.core.util.Logger

class TeslaManagerSetClimateTemperatureClosure(
    val id: String,
    val driverTemp: Double,
    val passengerTemp: Double
) : suspend () -> CommandResponse {
    override suspend fun invoke(): CommandResponse {
        // Only the driver temperature is logged; the passenger value goes into the request without
        // appearing in the log.
        Logger.log("setClimateTemp request id: $id, newTemp: $driverTemp")
        return HttpRequestManager.getInstance().teslaService.setTemps(id, set_temps(driverTemp, passengerTemp))
    }
}
