/*
 * Handles a station picked on the route map. When the remove flag is true it removes the station
 * as a waypoint; otherwise it adds it. Both paths need the start and end stations and the current
 * route response with both plans. The steps of the plan that matches the map mode are wrapped in a
 * reference and passed to a closure launched in the activity's lifecycle scope. The add path
 * reports missing data with a toast, while the remove path only logs it.
 */
package com.taldavan.ui.activity.route

import androidx.lifecycle.lifecycleScope
import app.log.core.util.Logger
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.map.model.RoutePlan
import com.taldavan.pojo.StationBean
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

class DrivingRouteActivityOnMarkerClickInlinedLetLambda3(
	private val isRemoveStation: AtomicReference<Boolean?>,
	private val activity: DrivingRouteActivity
) : (StationBean?) -> Unit {
	override fun invoke(bean: StationBean?) {
		// A null station does nothing.
		bean?.let {
			// A false flag and an unset flag both take the add path.
			if (isRemoveStation.get() != true) {
				val start = activity.viewModel.startStation
				val end = activity.viewModel.endStation
				// Without both endpoints there is no route, so the click is dropped silently.
				if (start == null || end == null) {
					// ignore
				} else {
					// 1) 从已拿到的RouteResponse中提取途经点挂靠用的步骤
					val resp = activity.viewModel.routeResponse.value
					if (resp == null) {
						ToastUtils.showShort("规划失败")
						return
					}
					val scPreferred = resp.scPreferred
					if (scPreferred == null) {
						ToastUtils.showShort("规划失败")
						return
					}
					val gbPreferred = resp.gb2015Preferred
					if (gbPreferred == null) {
						ToastUtils.showShort("规划失败")
						return
					}
					val stepsRef = AtomicReference<List<RoutePlan.DrivingStep>?>()
					// When mapVisible is true the sc plan's steps are used; when it is false or
					// null, the gb2015 plan's steps are used.
					val isSc = activity.viewModel.mapVisible.value == true
					val steps = if (isSc) scPreferred.steps else gbPreferred.steps
					stepsRef.set(steps)
					// With no steps there is nothing to attach the waypoint to, so nothing
					// happens.
					if (steps.size != 0) {

						// 2) 添加中心点
						activity.lifecycleScope.launch(
							block = DrivingRouteActivityAddCenterPointClosure(activity, stepsRef as AtomicReference<MutableList<RoutePlan.DrivingStep>?>, bean, end, start)
						)
					}
				}

			} else {
				val start2 = activity.viewModel.startStation
				val end2 = activity.viewModel.endStation
				if (start2 == null || end2 == null) {
					// ignore
				} else {
					val resp2 = activity.viewModel.routeResponse.value
					if (resp2 == null) {
						Logger.error("添加途经点error- 未先获取落线")
						return@let
					}

					val scPreferred2 = resp2.scPreferred
					if (scPreferred2 == null) {
						Logger.error("添加途经点error- 未先获取落线")
						return@let
					}

					val gbPreferred2 = resp2.gb2015Preferred
					if (gbPreferred2 == null) {
						Logger.error("添加途经点error- 未先获取落线")
						return@let
					}

					val stepsRef2 = AtomicReference<List<RoutePlan.DrivingStep>?>()
					val isSc2 = activity.viewModel.mapVisible.value == true
					val steps2 =
						if (isSc2) scPreferred2.steps else gbPreferred2.steps
					stepsRef2.set(steps2)
					// Unlike the add path, empty steps are logged here.
					if (steps2.isEmpty()) {
						Logger.error("移除途经点error- steps ==0")
					} else {

						// 2) 移除中心点
						activity.lifecycleScope.launch(
							block = DrivingRouteActivityRemoveCenterPointClosure(activity, stepsRef2 as AtomicReference<MutableList<RoutePlan.DrivingStep>?>, bean, end2, start2)
						)
					}
				}
			}
		}
	}
}
