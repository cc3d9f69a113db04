/*
 * Adapts a flow of add-point responses into route responses by collecting upstream through
 * CenterPointAddCollector, which reads this object's activity, way point, shared step list and
 * index.
 */
package com.taldavan.ui.activity.route

import com.taldavan.pojo.StationBean
import com.taldavan.map.model.DrivingAddPointResponse
import com.taldavan.map.model.DrivingRouteResponse
import com.taldavan.map.model.RoutePlan
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class DrivingRouteActivityAddCenterPointInvokeSuspendInlinedMapClosure1x1(
    val upstream: Flow<DrivingAddPointResponse>,
    val activity: DrivingRouteActivity,
    val wayPoint: StationBean,
    val oldSteps: AtomicReference<MutableList<RoutePlan.DrivingStep>?>,
    val index: Int?
) : Flow<DrivingRouteResponse?> {
    /**
     * Each collect call wraps the given collector anew and suspends until upstream completes.
     */
    public override suspend fun collect(collector: FlowCollector<DrivingRouteResponse?>): Unit =
        upstream.collect(
            CenterPointAddCollector(collector, this)
        )
}
