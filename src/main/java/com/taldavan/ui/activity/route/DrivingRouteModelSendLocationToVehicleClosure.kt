package com.taldavan.ui.activity.route

import app.network.HttpRequestManager
import com.taldavan.network.requestBody.SendToCarRequest

/**
 * Wraps the send-to-car request as a suspend lambda so it can be passed as a coroutine block.
 */
class DrivingRouteModelSendLocationToVehicleClosure(val body: SendToCarRequest) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        HttpRequestManager.instance.apiService.sendToCar(body)
}
