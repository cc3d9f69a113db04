/*
 * Refreshes vehicle data only when the current vehicle has no image URL. Each fetched vehicle
 * state triggers a current-vehicle request whose results go to a VehicleImageCollector, then the
 * vehicle is stored, and each detail emitted downstream is saved.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.ext.xtCollect
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class VehicleContainerFragmentOnCreateClosure7x1(
    private val trigger: VehicleContainerFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * 车辆图片为空时刷新车辆数据
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val vm: VehicleContainerViewModel = trigger.viewModel
        // Stops when no current vehicle info is loaded.
        val vehicleInfo = vm.currentVehicleInfo.value ?: return
        // A non-empty image URL means there is nothing to refresh.
        if (!vehicleInfo.imageUrl.isNullOrEmpty()) return

        // 获取车辆Detail
        val detailFlow = TeslaManager.getInstance().fetchVehicleState(vehicleInfo.id.orEmpty())
        flow<VehicleDetail> {
            val emitter = this
            // 对每个车辆Detail拉取当前车辆信息, 之后保存当前车辆
            detailFlow.collect(object : FlowCollector<VehicleDetail> {
                override suspend fun emit(value: VehicleDetail) {
                    val currentVehicleFlow = TeslaManager.getInstance().requestCurrentVehicleInfo()
                    val vehicleImageCollector = VehicleImageCollector(emitter, value, vehicleInfo)
                    currentVehicleFlow.xtCollect { vehicleImageCollector.emit(it) }
                    // Runs once per detail, after the current-vehicle collection call returns.
                    TeslaManager.getInstance().storeUsingVehicle(vehicleInfo)
                }
            })
        }.catch { }.xtCollect {
            TeslaManager.getInstance().storeVehicleDetail(it)
        }
    }
}
