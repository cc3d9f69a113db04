/*
 * Suspend function object that handles a Throwable from a nearby charging station data flow by
 * writing an info log line with the coordinates from the captured location and the error.
 */
package com.taldavan.ui.activity.vehicle

import com.amap.api.location.AMapLocation
import com.taldavan.graphql.NearbyChargingStationQuery
import kotlinx.coroutines.flow.FlowCollector
import app.log.core.util.Logger

/** Logs a failed nearby charging stations fetch for [locData]. */
class VehicleBatteryActivityOnLocationChangedClosure1x1x1(
    val locData: AMapLocation
) : suspend (FlowCollector<NearbyChargingStationQuery.Data>, Throwable) -> Unit {

    /**
     * The collector is never used, so nothing is emitted after the failure; latitude and longitude
     * come from locData as given at construction.
     */
    override suspend fun invoke(
        collector: FlowCollector<NearbyChargingStationQuery.Data>,
        e: Throwable
    ) = Logger.info(
        "fetchNearbyChargingStations (" +
            "lat: ${locData.latitude}, " +
            "lon: ${locData.longitude}" +
            ") failed: $e"
    )
}
