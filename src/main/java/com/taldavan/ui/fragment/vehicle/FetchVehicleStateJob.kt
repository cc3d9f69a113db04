/*
 * Reads the vehicle's current state from the TeslaManager flow and turns each reported state into
 * view-model updates on the owning fragment. As a suspend function type, the job is run by passing
 * it a coroutine scope. Each emission stops the pull-to-refresh spinner and sets the offline flag,
 * then branches on the state string. Online reloads the details, service, update and error states
 * set status text, and offline or asleep either wakes the car or refreshes the stored details.
 * Errors from the state flow are routed to the catch closure.
 */
package com.taldavan.ui.fragment.vehicle

import app.shared.feature.vehicle.ui.WakeUpCallback
import com.tencent.mmkv.MMKV
import com.taldavan.ext.xtCollect
import com.taldavan.manager.TeslaManager
import com.taldavan.ui.fragment.vehicle.utils.WakeUpHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * 获取车辆在线状态
 */
class FetchVehicleStateJob(val fragment: VehicleContainerFragment, val needWakeup: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = TeslaManager.getInstance()
        manager.getCurrentVehicleState()
            .catch(VehicleContainerFragmentFetchVehicleStateClosure1x1(fragment))
            .xtCollect { response ->
                fragment.dataBinding.refresh.isRefreshing = false
                // The match is case-sensitive, so any state other than exactly "online", including
                // unknown ones, marks the vehicle offline.
                fragment.viewModel.offline.value = !response.state.equals("online", ignoreCase = false)
                when (response.state) {
                    "online" -> {
                        fragment.viewModel.apply {
                            if (vehicleDetail.value == null) {
                                // This return skips only the current emission; without loaded
                                // details there is nothing to refresh.
                                return@xtCollect
                            }
                            // Skipped while a load is already running, so repeated online
                            // emissions do not start overlapping detail loads.
                            if (loading.value != true) {
                                loadCurrentVehicleDetail(fragment)
                            }
                        }
                    }
                    "in_service" -> {
                        fragment.viewModel.statusText.value = "维护中"
                    }
                    "updating" -> {
                        fragment.viewModel.statusText.value = "系统更新中"
                    }
                    "error" -> {
                        fragment.viewModel.statusText.value = "未知错误"
                    }
                    "offline", "asleep" -> {
                        // 自动唤醒开关或调用方要求唤醒时唤醒车辆，否则只更新状态文字
                        val autoWakeup = MMKV.defaultMMKV()?.getBoolean("KEY_AUTOMATIC_WAKE_UP222", false)
                        // If defaultMMKV() returns null, autoWakeup is null and counts as switched
                        // off.
                        if (autoWakeup == true || needWakeup) {
                            if (fragment.viewModel.vehicleDetail.value == null) {
                                return@xtCollect
                            }
                            // The flag is set before the wake-up is handed to WakeUpHelper.
                            fragment.viewModel.wakingUp.value = true
                            WakeUpHelper.wakeup(
                                fragment,
                                fragment.viewModel,
                                WakeUpCallback(fragment.viewModel, fragment)
                            )
                        } else {
                            // Success and failure both end with the same asleep text, built from
                            // getUpdateTime().
                            fragment.viewModel.updateVehicleDetailByTaldavan()
                                .catch {
                                    fragment.viewModel.statusText.value = "休眠中（更新于 ${fragment.viewModel.getUpdateTime()}）"
                                }
                                .xtCollect {
                                    fragment.viewModel.statusText.value = "休眠中（更新于 ${fragment.viewModel.getUpdateTime()}）"
                                }
                        }
                    }
                }
            }
    }
}
