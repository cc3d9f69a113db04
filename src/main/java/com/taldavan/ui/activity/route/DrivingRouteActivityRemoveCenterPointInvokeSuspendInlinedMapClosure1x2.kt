/*
 * Passes each route response on unchanged after storing it as the current route, making the
 * closure's destination the selected station, clearing the markers and refreshing the route type
 * summary.
 */
package com.taldavan.ui.activity.route

import com.taldavan.map.model.DrivingRouteResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DrivingRouteActivityRemoveCenterPointInvokeSuspendInlinedMapClosure1x2(
    private val source: Flow<DrivingRouteResponse>,
    private val closure: DrivingRouteActivityRemoveCenterPointClosure
) : Flow<DrivingRouteResponse> {
    override suspend fun collect(collector: FlowCollector<DrivingRouteResponse>) {
        source.collect(object : FlowCollector<DrivingRouteResponse> {
            override suspend fun emit(value: DrivingRouteResponse) {
                closure.activity.viewModel.routeResponse.value = value
                closure.activity.viewModel.selectedStation.value = closure.to
                closure.activity.clearMarkers()
                closure.activity.updateRouteTypeSummary()
                // Downstream collectors receive the value only after all these updates have run.
                collector.emit(value)
            }
        })
    }
}
