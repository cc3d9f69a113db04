/*
 * Refreshes the stations for the current map view: after an optional wait it reads the camera
 * target, the selected station types and the bounds from the view model, collects the loaded
 * station flow, then updates nearby charging state for the same bounds.
 */
package com.taldavan.ui.activity.route

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class DrivingRouteActivityRefreshStationsClosure(
    val activity: DrivingRouteActivity,
    val delayMillis: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A zero or negative delay runs the refresh at once.
        if (delayMillis > 0) {
            delay(delayMillis)
        }
        // Without a camera target or bounds the refresh returns before loading anything, and
        // missing station types become an empty set.
        val cameraPosition = activity.viewModel.currentCameraPosition.value?.target
            ?: return
        val stationTypes = activity.viewModel.selectedStationTypes.value?.map { it.name }?.toSet() ?: emptySet()
        val bounds = activity.viewModel.latLngBounds.value ?: return
        activity.viewModel
            .loadStations(cameraPosition, stationTypes, bounds)
            .onEach(DrivingRouteActivityRefreshStationsClosure1x1(this))
            // the loaded stations are handled on the main thread
            .flowOn(Dispatchers.Main)
            .collect()
        activity.refreshStationsNearbyChargingState(bounds)
    }
}
