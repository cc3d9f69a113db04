/*
 * Wraps an upstream route-response flow so each collect sends values through
 * DrawTwoPointRouteMap1Collector. That collector fills a missing preference from the other,
 * updates the view model, then forwards the value.
 */
package com.taldavan.ui.activity.route

import com.taldavan.map.model.DrivingRouteResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DrivingRouteActivityDrawTwoPointRouteInvokeSuspendInlinedMapClosure1x1(val upstream: Flow<DrivingRouteResponse>,
                                                                             val owner: DrivingRouteActivityDrawTwoPointRouteClosure) :
    Flow<DrivingRouteResponse> {
    override suspend fun collect(collector: FlowCollector<DrivingRouteResponse>) {
        upstream.collect(DrawTwoPointRouteMap1Collector(collector, this))
    }
}
