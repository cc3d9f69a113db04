/*
 * Asks the encrypted station API for a "routing" result between two points, passing the driving
 * range. Both points are converted with toCoordinate.
 */
package com.taldavan.ui.fragment.map

import com.amap.api.services.core.LatLonPoint
import com.taldavan.map.model.RequestChargingWayBody
import app.base.feature.common.ext.toCoordinate
import app.network.HttpRequestManager

class MapViewModelRequestDriveRouteClosure(
    val range: Int,
    val from: LatLonPoint,
    val to: LatLonPoint
) : suspend () -> Any? {
    /**
     * The response is returned untyped, so callers must cast it to the type that stationApi
     * returns.
     */
    override suspend fun invoke(): Any? =
        HttpRequestManager.getInstance().encryptedApiService
            .stationApi(
                RequestChargingWayBody(
                    type = "routing",
                    drivingRange = range,
                    fromPoint = from.toCoordinate(),
                    toPoint = to.toCoordinate()
                )
            )
}
