/*
 * Refreshes the vehicle order and shows its images. On each result the pull-to-refresh spinner
 * stops, and the front images of the body and wheels are gathered and passed to the fragment. When
 * neither image is present, it falls back to requesting vehicle info by the order's VIN held in
 * parentVM and hands that result to an ImageUrlCollector. Errors on each flow go to the catch
 * handlers built from the fragment.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.ext.xtCollect
import com.taldavan.manager.TeslaManager
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class VehicleOrderFragmentFetchVehicleOrderClosure(val fragment: VehicleOrderFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        TeslaManager.getInstance().refreshVehicleOrder()
            .catch(VehicleOrderFragmentFetchVehicleOrderClosure1x1(fragment))
            .xtCollect {
                // 设置刷新状态
                fragment.dataBinding.refreshLL.isRefreshing = false

                // 使用集合来收集图片 URL
                val imageUrls = mutableListOf<String>()

                // 提取车辆视图图片
                it?.vehicleView?.views?.colorful?.front?.let { imageUrls.add(it) }

                // 提取车轮图片
                it?.vehicleView?.wheels?.colorful?.front?.let { imageUrls.add(it) }

                // 如果图片 URL 列表不为空，则调用 `updateVehicleImages` 进行更新
                if (imageUrls.isNotEmpty()) {
                    // The list is body first, then wheels, so a one-item list may hold either
                    // image.
                    fragment.updateVehicleImages(imageUrls)
                } else {
                    // 获取订单中的 VIN
                    val vin = fragment.parentVM.vehicleOrder.value?.vin ?: ""
                    LogUtils.log(6, "MSH-img", vin)
                    // 按 VIN 重新请求车辆图片
                    TeslaManager.getInstance().requestVehicleInfo(fragment.parentVM.vehicleOrder.value?.vin ?: "")
                        .catch(VehicleOrderFragmentFetchVehicleOrderInvokeSuspendInlinedXtCollectLambda1x1x1(fragment))
                        .xtCollect {
                            ImageUrlCollector(fragment).emit(it)
                        }
                }
            }
    }
}
