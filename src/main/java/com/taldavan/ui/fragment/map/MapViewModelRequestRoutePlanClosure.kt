/*
 * Requests the user's charging way from the plain API service for a driving range. The request
 * starts and ends at the same point, and it sets no type field of its own.
 */
package com.taldavan.ui.fragment.map

import com.amap.api.services.core.LatLonPoint
import com.taldavan.map.model.RequestChargingWayBody
import app.base.feature.common.ext.toCoordinate
import app.network.HttpRequestManager

class MapViewModelRequestRoutePlanClosure(
    val range: Int,
    val from: LatLonPoint
) : suspend () -> Any? {
    /**
     * toPoint is deliberately filled from `from`, so the only location the request carries is the
     * start point.
     */
    override suspend fun invoke(): Any? =
        HttpRequestManager.getInstance().apiService.getMyChargingWay(
            RequestChargingWayBody(
                drivingRange = range,
                fromPoint = from.toCoordinate(),
                toPoint = from.toCoordinate()
            )
        )
}
