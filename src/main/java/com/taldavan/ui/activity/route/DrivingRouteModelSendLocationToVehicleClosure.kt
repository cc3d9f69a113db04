/*
 * Holds one send-to-car request body and, each time it is invoked as a suspend function, sends it
 * through the shared API service.
 */
package com.taldavan.ui.activity.route

import app.network.HttpRequestManager
import app.network.ApiResults
import com.taldavan.network.requestBody.SendToCarRequest

class DrivingRouteModelSendLocationToVehicleClosure(val body: SendToCarRequest) : suspend () -> ApiResults<Boolean> {
    override suspend fun invoke(): ApiResults<Boolean> =
        HttpRequestManager.instance.apiService.sendToCar(body)
}
