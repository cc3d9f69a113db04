/*
 * Asks the way-point endpoint for the route steps between two points with the way point dropped.
 * It sends the "delete_station" action, the range and both end points through the encrypted API
 * service.
 */
package com.taldavan.ui.activity.route

import com.amap.api.services.core.LatLonPoint
import com.taldavan.map.model.RequestChargingWayBody
import app.network.HttpRequestManager
import com.taldavan.map.model.DrivingAddPointResponse

class DrivingRouteModelGetDeleteStationStepsClosure(
    private val range: Int,
    private val from: LatLonPoint,
    private val to: LatLonPoint
) : suspend () -> DrivingAddPointResponse {

    override suspend fun invoke(): DrivingAddPointResponse =
        with(HttpRequestManager.instance.encryptedApiService) {
            RequestChargingWayBody(
                "delete_station",
                range,
                from.toRequestBody(),
                to.toRequestBody()
            ).let { body ->
                queryWayPointSteps(body)
            }
        }
}
