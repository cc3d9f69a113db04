/*
 * Requests a seat heater level for the vehicle id through the shared Tesla service, returning a
 * BaseCommandResponse rather than a CommandResponse.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.BaseCommandResponse
import com.taldavan.pojo.remote_seat_heater_request
import com.taldavan.pojo.vehicle.Heater
import app.network.HttpRequestManager

class TeslaManagerSetSeatHeaterClosure(
    val id: String,
    val heater: Heater,
    val level: Int
) : suspend () -> BaseCommandResponse {
    /**
     * The heater is sent by its value field, and the level is passed as given with no range check.
     */
    override suspend fun invoke(): BaseCommandResponse =
        HttpRequestManager.getInstance().teslaService.requestSeatHeater(id, remote_seat_heater_request(heater.value, level))
}
