/*
 * Asks the encrypted API for route steps through a chosen station, sending a body tagged way_point
 * with the driving range, start and end points converted by toRequestBody, and the station as the
 * way point.
 */
package com.taldavan.ui.activity.route

import app.network.HttpRequestManager
import com.taldavan.map.model.DrivingAddPointResponse
import com.amap.api.services.core.LatLonPoint
import com.taldavan.map.model.RequestChargingWayBody
import com.taldavan.pojo.StationBean

class DrivingRouteModelRequestWayPointStepsClosure(
    val range: Int,
    val from: LatLonPoint,
    val to: LatLonPoint,
    val wayPoint: StationBean
) : suspend () -> DrivingAddPointResponse {

    override suspend fun invoke(): DrivingAddPointResponse = HttpRequestManager.getInstance().encryptedApiService.queryWayPointSteps(
        RequestChargingWayBody(
            "way_point",
            drivingRange = range,
            from.toRequestBody(),
            to.toRequestBody(),
            wayPoint
        )
    )
}
