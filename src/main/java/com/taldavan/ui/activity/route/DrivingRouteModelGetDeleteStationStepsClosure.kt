package com.taldavan.ui.activity.route

import com.amap.api.services.core.LatLonPoint
import com.taldavan.map.model.RequestChargingWayBody
import core.app.data.remote.ext.toApiPoint
import app.network.HttpRequestManager

class DrivingRouteModelGetDeleteStationStepsClosure(
    private val range: Int,
    private val from: LatLonPoint,
    private val to: LatLonPoint
) : suspend () -> Any? {

    /**
     * Sends a "delete_station" charging-way request over the encrypted API service with the given
     * range and both points converted to API form.
     */
    override suspend fun invoke(): Any? =
        with(HttpRequestManager.instance.encryptedApiService) {
            RequestChargingWayBody(
                "delete_station",
                range,
                from.toApiPoint(),
                to.toApiPoint()
            ).let { body ->
                request(body)
            }
        }
}
