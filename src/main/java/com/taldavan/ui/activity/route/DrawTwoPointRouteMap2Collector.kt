/*
 * A pass-through flow collector: for each route response it refreshes the activity's route-type
 * summary and shows the route details, then forwards the same value downstream.
 */
package com.taldavan.ui.activity.route

import com.taldavan.map.model.DrivingRouteResponse
import kotlinx.coroutines.flow.FlowCollector

class DrawTwoPointRouteMap2Collector(val collector: FlowCollector<DrivingRouteResponse>,
                                     val owner: DrivingRouteActivityDrawTwoPointRouteInvokeSuspendInlinedMapClosure1x2) :
    FlowCollector<DrivingRouteResponse> {
    override suspend fun emit(value: DrivingRouteResponse) {
        owner.owner.activity.updateRouteTypeSummary()
        owner.owner.activity.showRouteDetails(true)
        collector.emit(value)
    }
}
