package com.taldavan.manager

import app.network.HttpRequestManager
import com.taldavan.pojo.OnRequest

/**
 * 请求开关方向盘加热
 */
class TeslaManagerRequestSteeringWheelHeaterClosure(
    private val manager: TeslaManager,
    private val id: String,
    private val on: Boolean
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val service = HttpRequestManager.getInstance().teslaService
        // The switch state is sent as the string that booleanToString gives for on, wrapped in
        // OnRequest.
        return service.requestSteeringWheelHeater(id, OnRequest(manager.booleanToString(on)))
    }
}
