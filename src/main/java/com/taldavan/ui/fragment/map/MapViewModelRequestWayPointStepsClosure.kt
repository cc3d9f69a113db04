/*
 * Queries the encrypted API for the steps of a route that passes through a chosen station. The
 * request has type "way_point" and carries the driving range, both endpoints and the whole
 * StationBean as the way point.
 */
package com.taldavan.ui.fragment.map

import com.amap.api.services.core.LatLonPoint
import com.taldavan.map.model.RequestChargingWayBody
import com.taldavan.pojo.StationBean
import app.base.feature.common.ext.toCoordinate
import app.network.HttpRequestManager

class MapViewModelRequestWayPointStepsClosure(
    val range: Int,
    val from: LatLonPoint,
    val to: LatLonPoint,
    val wayPoint: StationBean
) : suspend () -> Any? {
    /**
     * The result comes back as Any?, and the caller must cast it to the type that
     * queryWayPointSteps returns.
     */
    override suspend fun invoke(): Any? =
        HttpRequestManager.getInstance().encryptedApiService.queryWayPointSteps(
            RequestChargingWayBody(
                type = "way_point",
                drivingRange = range,
                fromPoint = from.toCoordinate(),
                toPoint = to.toCoordinate(),
                wayPoint = wayPoint
            )
        )
}
