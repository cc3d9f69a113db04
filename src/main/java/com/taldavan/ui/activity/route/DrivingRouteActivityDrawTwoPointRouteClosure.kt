/*
 * Plans a driving route from a fixed start point to one chosen station and draws it on the map,
 * run as a suspend function on a coroutine scope. It shows a loading indicator, reads stored plan
 * settings from StationManager, and asks the activity's view model for a drive route. The route
 * flow passes through the two InlinedMapClosure wrappers. Each response then becomes a new
 * RouteOverlay in planResult, and collecting it dismisses the loading indicator.
 */
package com.taldavan.ui.activity.route

import app.log.core.util.Logger
import app.map.overlay.RouteOverlay
import com.amap.api.services.core.LatLonPoint
import com.taldavan.ext.printStackTraceWhenDebug
import com.taldavan.ext.xtCollect
import com.taldavan.manager.StationManager
import com.taldavan.pojo.StationBean
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** 两点路线规划：从起点到指定站点 */
class DrivingRouteActivityDrawTwoPointRouteClosure(
    val activity: DrivingRouteActivity,
    private val from: LatLonPoint,
    val to: StationBean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        activity.showLoading("规划中...")
        // first() suspends until a stored value is available; a null distance falls back to 350
        // when the request is built.
        val distance = StationManager.getInstance()
            .getStationPlanData(StationManager.DataKey.PLAN_DISTANCE)
            .first()
        val planType = StationManager.getInstance()
            .getStationPlanData(StationManager.DataKey.PLAN_TYPE)
            .first()
        val routeFlow = activity.viewModel
            .requestDriveRoute(
                distance = distance?.toInt() ?: 350,
                from = from,
                to = LatLonPoint(to.latitude, to.longitude)
            )
            .catch {
                // On failure it logs, shows a toast and clears both the view-model loading flag
                // and the dialog, so the indicator does not stay up; the flow then completes
                // without emitting.
                Logger.d("RequestRoutePlan failed: $it")
                it.printStackTraceWhenDebug()
                ShowToast.show("路径规划失败", ShowToast.Type.ERROR)
                activity.viewModel.loading.value = false
                activity.dismissLoading()
            }
            .flowOn(Dispatchers.Main)
        DrivingRouteActivityDrawTwoPointRouteInvokeSuspendInlinedMapClosure1x2(
            DrivingRouteActivityDrawTwoPointRouteInvokeSuspendInlinedMapClosure1x1(routeFlow, this)
                .flowOn(Dispatchers.Main),
            this
        )
            .map { response ->
                // 用规划结果生成新的路线覆盖物
                activity.viewModel.planResult.value = RouteOverlay(
                    activity,
                    activity.aMap,
                    response,
                    from,
                    LatLonPoint(to.latitude, to.longitude)
                )

                // The new overlay is redrawn only when mapVisible already holds a value, and it
                // uses that value.
                activity.viewModel.mapVisible.value?.let { visible ->
                    activity.viewModel.planResult.value?.redraw(visible)
                }
                response
            }
            .xtCollect {
                activity.dismissLoading()
            }
    }
}
