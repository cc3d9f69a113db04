/*
 * Handles a nearby charging station query result: it logs completion and stores the non-null
 * stations in the view model's nearbyStations.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.graphql.NearbyChargingStationQuery

import com.blankj.utilcode.util.LogUtils


class VehicleBatteryViewModelFetchNearbyChargingStationsClosure(
    val viewModel: VehicleBatteryViewModel
) : suspend (NearbyChargingStationQuery.Data?) -> Unit {
    override suspend fun invoke(data: NearbyChargingStationQuery.Data?) {
        LogUtils.d("fetchNearbyChargingStations, done")
        val stations = data?.nearByChargingStations?.filterNotNull()
        // A null result or a missing list keeps the previous stations, while an empty list still
        // replaces them.
        if (stations != null) {
            viewModel.nearbyStations.value = stations
        }
    }
}
