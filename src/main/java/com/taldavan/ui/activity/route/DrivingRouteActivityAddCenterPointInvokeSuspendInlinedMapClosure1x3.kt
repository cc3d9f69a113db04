/*
 * Passes each upstream route through CenterPointOverlayCollector, which draws an overlay between
 * the from and to stations held here before forwarding the route unchanged.
 */
package com.taldavan.ui.activity.route

import com.taldavan.pojo.StationBean
import com.taldavan.map.model.DrivingRouteResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class DrivingRouteActivityAddCenterPointInvokeSuspendInlinedMapClosure1x3(
    val upstream: Flow<DrivingRouteResponse>,
    val activity: DrivingRouteActivity,
    val from: StationBean,
    val to: StationBean
) : Flow<DrivingRouteResponse> {
    public override suspend fun collect(collector: FlowCollector<DrivingRouteResponse>): Unit =
        upstream.collect(CenterPointOverlayCollector(collector, this))
}
