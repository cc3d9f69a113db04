/*
 * Fetches the charging sites near one point from the plain API service.
 */
package com.taldavan.ui.activity.route

import app.network.HttpRequestManager
import com.taldavan.map.model.NearbyChargingSitesBody

class DrivingRouteModelGetNearbyChargingSitesClosure(
    private val latitude: String,
    private val longitude: String
) : suspend () -> List<NearbyChargingSitesBody> {

    /**
     * The service call takes longitude first, so the arguments go in the reverse of the
     * constructor's order.
     */
    override suspend fun invoke(): List<NearbyChargingSitesBody> =
        HttpRequestManager.instance.apiService.getNearbyChargingSites(
            longitude,
            latitude
        )
}
