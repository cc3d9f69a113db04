/*
 * Sends the command that turns the heater of the steering wheel of vehicle id on or off. It
 * returns the service's CommandResponse.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.CommandResponse
import app.network.HttpRequestManager
import com.taldavan.pojo.OnRequest

/**
 * 请求开关方向盘加热
 */
class TeslaManagerRequestSteeringWheelHeaterClosure(
    private val manager: TeslaManager,
    private val id: String,
    private val on: Boolean
) : suspend () -> CommandResponse {
    override suspend fun invoke(): CommandResponse {
        val service = HttpRequestManager.getInstance().teslaService
        // Exceptions from the service call are not caught here and propagate to the caller.
        return service.requestSteeringWheelHeater(id, OnRequest(manager.booleanToString(on)))
    }
}
