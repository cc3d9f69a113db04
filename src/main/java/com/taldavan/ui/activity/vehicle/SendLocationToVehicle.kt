/*
 * Passes a send-to-car request to the shared API service and returns its wrapped Boolean result
 * unchanged.
 */
package com.taldavan.ui.activity.vehicle

import app.network.ApiResults
import app.network.HttpRequestManager
import com.taldavan.network.requestBody.SendToCarRequest

internal suspend fun sendLocationToVehicle(
    body: SendToCarRequest
): ApiResults<Boolean> {
    return HttpRequestManager.instance.apiService.sendToCar(body)
}
