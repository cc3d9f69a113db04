/*
 * Turns each route into a new RouteOverlay between the owner's from and to stations, stores it as
 * the view model's plan result, redraws it and forwards the unchanged route.
 */
package com.taldavan.ui.activity.route

import app.map.overlay.RouteOverlay
import com.amap.api.services.core.LatLonPoint
import com.taldavan.map.model.DrivingRouteResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds a new route overlay for the route, redraws it for the preferred route type and passes the route on.
 */
public class CenterPointOverlayCollector(
    val downstream: FlowCollector<DrivingRouteResponse>,
    val owner: DrivingRouteActivityAddCenterPointInvokeSuspendInlinedMapClosure1x3
) : FlowCollector<DrivingRouteResponse> {

    override suspend fun emit(value: DrivingRouteResponse) {
        val activity = owner.activity
        val vm = activity.viewModel
        vm.loading.value = true

        // Replaces any previous overlay, building both points from the stations' latitude and
        // longitude.
        vm.planResult.value = RouteOverlay(
            activity,
            activity.aMap,
            value,
            LatLonPoint(owner.from.latitude, owner.from.longitude),
            LatLonPoint(owner.to.latitude, owner.to.longitude)
        )

        // No redraw happens while mapVisible is null.
        vm.mapVisible.value?.let { preferSc ->
            vm.planResult.value?.redraw(preferSc)
        }

        downstream.emit(value)
    }
}
