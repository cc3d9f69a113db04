/*
 * For each route response, builds a map route overlay between the closure's start and end
 * coordinates, stores it as the view model's plan result, and then emits the response unchanged.
 */
package com.taldavan.ui.activity.route

import app.map.overlay.RouteOverlay
import com.amap.api.services.core.LatLonPoint
import com.taldavan.map.model.DrivingRouteResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DrivingRouteActivityRemoveCenterPointInvokeSuspendInlinedMapClosure1x3(
    private val source: Flow<DrivingRouteResponse>,
    private val closure: DrivingRouteActivityRemoveCenterPointClosure
) : Flow<DrivingRouteResponse> {
    override suspend fun collect(collector: FlowCollector<DrivingRouteResponse>) {
        source.collect(object : FlowCollector<DrivingRouteResponse> {
            override suspend fun emit(value: DrivingRouteResponse) {
                val activity = closure.activity
                // The loading flag is set before the overlay is built, and this collector does not
                // reset it.
                activity.viewModel.loading.value = true
                val routeOverlay = RouteOverlay(
                    activity,
                    activity.aMap,
                    value,
                    LatLonPoint(closure.from.latitude, closure.from.longitude),
                    LatLonPoint(closure.to.latitude, closure.to.longitude)
                )
                activity.viewModel.planResult.value = routeOverlay
                // The overlay is read back from the view model and redrawn with the visibility
                // flag; when visibility is null, no redraw happens.
                activity.viewModel.mapVisible.value?.let { visible ->
                    activity.viewModel.planResult.value?.redraw(visible)
                }
                collector.emit(value)
            }
        })
    }
}
