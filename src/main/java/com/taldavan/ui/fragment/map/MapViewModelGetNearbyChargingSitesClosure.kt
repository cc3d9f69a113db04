/*
 * Suspending function object that fetches the charging sites near the given coordinates through
 * the shared API service. MapViewModel passes it to requestFlow.
 */
package com.taldavan.ui.fragment.map

import app.network.HttpRequestManager
import com.taldavan.map.model.NearbyChargingSitesBody

class MapViewModelGetNearbyChargingSitesClosure(
    private val latitude: String,
    private val longitude: String
) : suspend () -> List<NearbyChargingSitesBody> {

    override suspend fun invoke(): List<NearbyChargingSitesBody> =
        HttpRequestManager.instance.apiService.getNearbyChargingSites(
            longitude, latitude
        )
}
