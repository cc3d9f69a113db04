/*
 * Removes a waypoint from a driving route by finding the step that ends at it and requesting new
 * steps between the start of that step and the end of the next one, with a loading indicator shown
 * meanwhile. The steps are read from the shared oldSteps reference, which must hold a list when
 * this runs. The request result passes through three chained stage classes, each given this
 * closure, and the first is also given the found index. Loading is dismissed when the waypoint is
 * not found, when the request fails and on each value the final flow emits.
 */
package com.taldavan.ui.activity.route

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.manager.StationManager
import com.taldavan.map.model.RoutePlan
import com.taldavan.pojo.StationBean
import com.taldavan.utils.ShowToast
import app.log.core.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import java.util.concurrent.atomic.AtomicReference

class DrivingRouteActivityRemoveCenterPointClosure(
    internal val activity: DrivingRouteActivity,
    internal val oldSteps: AtomicReference<MutableList<RoutePlan.DrivingStep>?>,
    internal val wayPoint: StationBean,
    internal val to: StationBean,
    internal val from: StationBean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showLoading("重新规划中...")
        val steps = oldSteps.get()!!
        // A step matches when its destination has the waypoint's exact coordinates or the same
        // objectId; the index is wrapped in an AtomicReference because it is handed to the first
        // stage below.
        val index = AtomicReference<Int?>(steps.indexOfFirst {
            it.to.latitude == wayPoint.latitude && it.to.longitude == wayPoint.longitude ||
                    it.to.objectId == wayPoint.objectId
        })
        // indexOfFirst gives -1 when no step matches, and then the method ends after only a toast.
        if (index.get() == -1) {
            activity.dismissLoading()
            ShowToast.show("移除失败!")
            return
        }
        // The replacement spans the matched step and the step after it, so both legs touching the
        // waypoint are covered; for index 2 it runs from the first path point of step 2 to the
        // last point of step 3.
        val startLatLng = steps[index.get()!!].path[0] as LatLng
        val endPath = steps[index.get()!! + 1].path
        val endLatLng = endPath[endPath.size - 1] as LatLng
        // first() suspends until each config flow emits once; a null distance falls back to 350.
        val configStationDistance =
            StationManager.getInstance().getStationPlanData(StationManager.DataKey.PLAN_DISTANCE)
                .first()
        val configStationPlanType =
            StationManager.getInstance().getStationPlanData(StationManager.DataKey.PLAN_TYPE).first()
        val deleteStationSteps = activity.viewModel.getDeleteStationSteps(
            configStationDistance?.toInt() ?: 350,
            LatLonPoint(
                startLatLng.latitude,
                startLatLng.longitude
            ),
            LatLonPoint(
                endLatLng.latitude,
                endLatLng.longitude
            )
        ).catch {
            // After logging, toasting and clearing both loading states, the flow completes without
            // emitting.
            Logger.error("RequestRoutePlan failed: $it")
            ShowToast.show("路径规划失败", ShowToast.Type.ERROR)
            activity.viewModel.loading.value = false
            activity.dismissLoading()
        }
        // filterNotNull drops null results of the first stage, and both flowOn calls run the
        // stages above them on the main dispatcher.
        val indexedSteps =
            DrivingRouteActivityRemoveCenterPointInvokeSuspendInlinedMapClosure1x1(deleteStationSteps, this, index).filterNotNull()
                .flowOn(Dispatchers.Main)
        val plannedSteps = DrivingRouteActivityRemoveCenterPointInvokeSuspendInlinedMapClosure1x2(indexedSteps, this)
            .flowOn(Dispatchers.Main)
        val routeFlow = DrivingRouteActivityRemoveCenterPointInvokeSuspendInlinedMapClosure1x3(plannedSteps, this)
        // Errors escaping the collection are only logged.
        try {
            // RequestExtXtCollectClosure4 handles upstream errors first, and each emitted value
            // only dismisses the loading indicator.
            routeFlow.catch(RequestExtXtCollectClosure4()).collect {
                activity.dismissLoading()
            }
        } catch (e: Exception) {
            // Logging has its own try, so a failure while logging prints its stack trace instead
            // of being thrown.
            try {
                Logger.error("@AppError:默认的xtCollect异常拦截---->" + e.message)
                print("@AppError: 最后的xtCollect异常拦截 " + e.message)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
}
