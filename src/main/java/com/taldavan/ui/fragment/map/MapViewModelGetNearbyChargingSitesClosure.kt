package com.taldavan.ui.fragment.map

import app.network.HttpRequestManager

class MapViewModelGetNearbyChargingSitesClosure(
    private val latitude: String,
    private val longitude: String
) : suspend () -> Any? {

    /**
     * The API takes longitude first, the reverse of this constructor's order. Swapping them
     * queries the wrong place.
     */
    override suspend fun invoke(): Any? =
        HttpRequestManager.instance.apiService.getNearbyChargingSites(
            longitude, latitude
        )
}
