package com.taldavan.ui.activity.route

import com.taldavan.map.model.DrivingRouteResponse
import kotlinx.coroutines.flow.FlowCollector

class DrawTwoPointRouteMap1Collector(val collector: FlowCollector<DrivingRouteResponse>,
                                     val owner: DrivingRouteActivityDrawTwoPointRouteInvokeSuspendInlinedMapClosure1x1) :
    FlowCollector<DrivingRouteResponse> {
    override suspend fun emit(value: DrivingRouteResponse) {
        // Each preference fills in from the other, so one present result serves both. Loading is
        // dismissed only when both are still null.
        if (value.gb2015Preferred == null) value.gb2015Preferred = value.scPreferred
        if (value.scPreferred == null) value.scPreferred = value.gb2015Preferred
        if (value.gb2015Preferred == null || value.scPreferred == null) {
            owner.owner.activity.dismissLoading()
        }
        // Set at once: the summary and details read them next, on this (main) thread. The selected station is
        // always set to the destination.
        owner.owner.activity.viewModel.routeResponse.value = value
        owner.owner.activity.viewModel.selectedStation.value = owner.owner.to
        collector.emit(value)
    }
}
