/*
 * Wraps an upstream route-response flow so each collect sends values through
 * DrawTwoPointRouteMap2Collector. That collector refreshes the activity's route summary and
 * details, then forwards each value unchanged.
 */
package com.taldavan.ui.activity.route

import com.taldavan.map.model.DrivingRouteResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DrivingRouteActivityDrawTwoPointRouteInvokeSuspendInlinedMapClosure1x2(val upstream: Flow<DrivingRouteResponse>,
                                                                             val owner: DrivingRouteActivityDrawTwoPointRouteClosure) :
    Flow<DrivingRouteResponse> {
    override suspend fun collect(collector: FlowCollector<DrivingRouteResponse>) {
        upstream.collect(DrawTwoPointRouteMap2Collector(collector, this))
    }
}
