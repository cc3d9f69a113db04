/*
 * Sends the given SendToCarRequest through the API service's sendToCar call and returns its
 * ApiResults unchanged.
 */
package com.taldavan.ui.fragment.map

import com.taldavan.network.requestBody.SendToCarRequest
import app.network.ApiResults
import app.network.HttpRequestManager

class MapViewModelSendLocationToVehicleClosure(
    val body: SendToCarRequest
) : suspend () -> ApiResults<Boolean> {
    override suspend fun invoke(): ApiResults<Boolean> =
        HttpRequestManager.getInstance().apiService.sendToCar(body)
}
