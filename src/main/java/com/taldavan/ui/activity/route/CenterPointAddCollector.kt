/*
 * Applies an added way point's result to the shared route: records the way point, replaces one
 * step with the returned steps, writes the list into the preferred plan, then emits the route
 * downstream.
 */
package com.taldavan.ui.activity.route

import com.taldavan.map.model.DrivingAddPointResponse
import com.taldavan.map.model.DrivingRouteResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Splices the steps of the added way point into the current route plan and emits the updated route.
 */
public class CenterPointAddCollector(
    val downstream: FlowCollector<DrivingRouteResponse?>,
    val owner: DrivingRouteActivityAddCenterPointInvokeSuspendInlinedMapClosure1x1
) : FlowCollector<DrivingAddPointResponse> {

    override suspend fun emit(value: DrivingAddPointResponse) {
        owner.activity.viewModel.stationList.add(owner.wayPoint)
        // Both oldSteps and index must be non-null. For example, steps [A,B,C] at index 1 with
        // returned steps [X,Y] become [A,X,Y,C].
        owner.oldSteps.get()!!.removeAt(owner.index!!)
        owner.oldSteps.get()!!.addAll(owner.index!!, value.steps)

        val routeResponse = owner.activity.viewModel.routeResponse
        routeResponse.value = owner.activity.viewModel.routeResponse.value?.also { routeRes ->
            owner.activity.viewModel.mapVisible.value?.let { preferSc ->
                val scPlan = routeRes.scPreferred
                // When mapVisible is null, neither plan changes. When it is true, scPreferred is
                // used if present; otherwise the steps go to gb2015Preferred.
                if (preferSc && scPlan != null) {
                    scPlan.steps = owner.oldSteps.get()!!
                } else {
                    routeRes.gb2015Preferred?.steps = owner.oldSteps.get()!!
                }
            }
        }

        downstream.emit(owner.activity.viewModel.routeResponse.value)
    }
}
