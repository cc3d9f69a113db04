/*
 * Requests a driving route between two points from the encrypted station API, sending a body of
 * type routing with the driving range and both points converted by toRequestBody.
 */
package com.taldavan.ui.activity.route

import app.network.HttpRequestManager
import com.taldavan.map.model.DrivingRouteResponse
import com.amap.api.services.core.LatLonPoint
import com.taldavan.map.model.RequestChargingWayBody

class DrivingRouteModelRequestDriveRouteClosure(
    val range: Int,
    val from: LatLonPoint,
    val to: LatLonPoint
) : suspend () -> DrivingRouteResponse {

    override suspend fun invoke(): DrivingRouteResponse = HttpRequestManager.getInstance().encryptedApiService.stationApi(
        RequestChargingWayBody(
            type = "routing",
            drivingRange = range,
            fromPoint = from.toRequestBody(),
            toPoint = to.toRequestBody()
        )
    )
}
