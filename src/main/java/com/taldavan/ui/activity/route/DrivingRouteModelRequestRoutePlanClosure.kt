/*
 * Fetches a charging route plan from the plain API service, sending the start point as both origin
 * and destination and returning the result untyped.
 */
package com.taldavan.ui.activity.route

import app.network.HttpRequestManager
import com.amap.api.services.core.LatLonPoint
import com.taldavan.map.model.RequestChargingWayBody

class DrivingRouteModelRequestRoutePlanClosure(
    val range: Int,
    val from: LatLonPoint
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = HttpRequestManager.getInstance().apiService.getMyChargingWay(
        RequestChargingWayBody(
            drivingRange = range,
            fromPoint = from.toRequestBody(),
            toPoint = from.toRequestBody()
        )
    )
}
