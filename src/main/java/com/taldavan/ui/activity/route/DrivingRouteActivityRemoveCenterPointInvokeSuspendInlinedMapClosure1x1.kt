/*
 * Turns a flow of add-point responses into a flow of route responses. For each response it removes
 * the closure's waypoint from the station list and splices the response's steps into the closure's
 * shared step list at the shared index. It then writes that list into the route variant chosen by
 * map visibility and emits the stored route.
 */
package com.taldavan.ui.activity.route

import com.taldavan.map.model.DrivingAddPointResponse
import com.taldavan.map.model.DrivingRouteResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicReference

class DrivingRouteActivityRemoveCenterPointInvokeSuspendInlinedMapClosure1x1(
    private val source: Flow<DrivingAddPointResponse>,
    private val closure: DrivingRouteActivityRemoveCenterPointClosure,
    private val index: AtomicReference<Int?>
) : Flow<DrivingRouteResponse?> {
    override suspend fun collect(collector: FlowCollector<DrivingRouteResponse?>) {
        source.collect(object : FlowCollector<DrivingAddPointResponse> {
            override suspend fun emit(value: DrivingAddPointResponse) {
                val activity = closure.activity
                activity.viewModel.stationList.remove(closure.wayPoint)
                // the two steps at the index are replaced by the steps of the added point
                closure.oldSteps.get()!!.removeAt(index.get()!!)
                // The same index is removed twice because the first removal shifts the next step
                // into it; with [a,b,c,d] and index 1, b and then c go, and the new steps are
                // inserted from position 1.
                closure.oldSteps.get()!!.removeAt(index.get()!!)
                closure.oldSteps.get()!!.addAll(index.get()!!, value.steps)
                val item = activity.viewModel.routeResponse.value?.apply {
                    activity.viewModel.mapVisible.value?.let {
                        if (it) {
                            // A visible map updates scPreferred and a hidden one updates
                            // gb2015Preferred; a null visibility updates neither.
                            scPreferred?.steps = closure.oldSteps.get()!!
                        } else {
                            gb2015Preferred?.steps = closure.oldSteps.get()!!
                        }
                    }
                }
                activity.viewModel.routeResponse.value = item
                collector.emit(activity.viewModel.routeResponse.value)
            }
        })
    }
}
