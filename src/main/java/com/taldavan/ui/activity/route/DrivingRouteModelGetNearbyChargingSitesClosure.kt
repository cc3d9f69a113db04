package com.taldavan.ui.activity.route

import app.network.HttpRequestManager

class DrivingRouteModelGetNearbyChargingSitesClosure(
    private val latitude: String,
    private val longitude: String
) : suspend () -> Any? {

    /**
     * The service takes longitude first, the reverse of this class's constructor order.
     */
    override suspend fun invoke(): Any? =
        HttpRequestManager.instance.apiService.getNearbyChargingSites(
            longitude,
            latitude
        )
}
