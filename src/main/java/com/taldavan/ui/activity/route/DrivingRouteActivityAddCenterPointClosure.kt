/*
 * Replans a driving route so that it passes a chosen way point. It picks the existing step whose
 * detour through the way point adds the least straight-line distance, then requests new steps
 * between that step's two ends that pass the way point. The request flow is chained through three
 * mapping flows that run on the main thread and receive the old steps, the insertion index and the
 * endpoints; loading is dismissed when collection finishes. A failed request is logged, shows an
 * error toast and clears the loading state.
 */
package com.taldavan.ui.activity.route

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.taldavan.ext.xtCollect
import com.taldavan.manager.StationManager
import com.taldavan.map.model.RoutePlan
import com.taldavan.pojo.StationBean
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import app.log.core.util.Logger
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.min

class DrivingRouteActivityAddCenterPointClosure(val activity: DrivingRouteActivity, val oldSteps:
AtomicReference<MutableList<RoutePlan.DrivingStep>?>, val wayPoint: StationBean, val to:
StationBean, val from: StationBean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showLoading("重新规划中...")
        //查看途径点和 当前路线的两端点的距离。 加上 首尾点的距离就是  + 如果恰好在一个 范围内的话就是一个 能走的距离
        val lengths = mutableMapOf<Float, Int>()  //  记录每一段加入途径点后多出的距离对应的步骤下标
        var minLength = -1.0f
        // Each step's extra cost is d1 + d2 - d3. For example, a way point 300 m from a step's
        // start and 500 m from its end, where the ends are 600 m apart, adds 200 m.
        repeat(oldSteps.get()!!.size) { i ->
            val p = oldSteps.get()!![i].path
            val start = p[0]
            val end = p.last()
            val w =
                LatLng(wayPoint.latitude, wayPoint.longitude)
            val d1 =
                AMapUtils.calculateLineDistance(w, start)
            val d2 =
                AMapUtils.calculateLineDistance(w, end)
            val d3 = AMapUtils.calculateLineDistance(start, end)
            val length = d1 + d2 - d3
            if (i == 0) minLength = length
            else minLength = min(minLength, length)
            // The extra lengths are the map keys, so when steps tie on extra length only the later
            // index is kept, and that is the index the lookup below returns.
            lengths[length] = i
        }
        val insertIndex = lengths[minLength]!!
        val step = oldSteps.get()!![insertIndex]
        val p = step.path
        val start = p[0]
        val end = p.last()
        //  创建2个规划点
        val distanceStr = StationManager.getInstance()
            .getStationPlanData(StationManager.DataKey.PLAN_DISTANCE)
            .first()
        val strategy = StationManager.getInstance()
            .getStationPlanData(StationManager.DataKey.PLAN_TYPE)
            .first()
        val p1 =
            activity.viewModel.requestWayPointSteps(
                distanceStr?.toInt() ?: 350,
                LatLonPoint(start.latitude, start.longitude),
                LatLonPoint(end.latitude, end.longitude), wayPoint,
            ).catch { e -> Logger.error("RequestRoutePlan failed: $e")
                ShowToast.show("路径规划失败", ShowToast.Type.ERROR, ShowToast.Gravity.TOP)
                activity.viewModel.loading.postValue(false)
                activity.dismissLoading()
            }
        val p2 = DrivingRouteActivityAddCenterPointInvokeSuspendInlinedMapClosure1x1(p1, activity, wayPoint, oldSteps, insertIndex).filterNotNull()
            .flowOn(Dispatchers.Main)
        val p3 = DrivingRouteActivityAddCenterPointInvokeSuspendInlinedMapClosure1x2(p2, activity, to)
            .flowOn(Dispatchers.Main)
        DrivingRouteActivityAddCenterPointInvokeSuspendInlinedMapClosure1x3(p3, activity, from, to).xtCollect {
            activity.dismissLoading()
        }
    }
}
