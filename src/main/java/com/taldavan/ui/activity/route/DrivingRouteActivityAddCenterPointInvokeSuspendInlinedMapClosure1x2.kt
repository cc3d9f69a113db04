/*
 * Forwards each upstream route after CenterPointRouteCollector stores it and the destination
 * station in the activity's view model and refreshes the markers and summary.
 */
package com.taldavan.ui.activity.route

import com.taldavan.pojo.StationBean
import com.taldavan.map.model.DrivingRouteResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class DrivingRouteActivityAddCenterPointInvokeSuspendInlinedMapClosure1x2(
    val upstream: Flow<DrivingRouteResponse>,
    val activity: DrivingRouteActivity,
    val to: StationBean
) : Flow<DrivingRouteResponse> {
    public override suspend fun collect(collector: FlowCollector<DrivingRouteResponse>): Unit =
        upstream.collect(CenterPointRouteCollector(collector, this))
}
