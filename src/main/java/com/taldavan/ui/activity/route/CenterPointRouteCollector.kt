package com.taldavan.ui.activity.route

import com.taldavan.map.model.DrivingRouteResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores the new route and destination, refreshes the map markers and summary, then passes the route on.
 */
public class CenterPointRouteCollector(
    val downstream: FlowCollector<DrivingRouteResponse>,
    val owner: DrivingRouteActivityAddCenterPointInvokeSuspendInlinedMapClosure1x2
) : FlowCollector<DrivingRouteResponse> {

    /**
     * The route and destination are stored before the markers and summary refresh, which read from
     * the view model.
     */
    override suspend fun emit(value: DrivingRouteResponse) {
        owner.activity.viewModel.routeResponse.value = value
        owner.activity.viewModel.selectedStation.value = owner.to

        owner.activity.clearMarkers()
        owner.activity.updateRouteTypeSummary()

        downstream.emit(value)
    }
}
