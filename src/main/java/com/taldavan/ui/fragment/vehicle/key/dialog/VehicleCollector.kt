/*
 * Handles each emitted vehicle list by fetching every vehicle's state flow by id and collecting it
 * into a VehicleEmitter bound to the dialog, one vehicle at a time, since collect suspends until
 * that flow ends. Afterwards it fills selectCar from the dialog's vehicleNames, selects the
 * vehicle in use and hides the loading view.
 */
package com.taldavan.ui.fragment.vehicle.key.dialog

import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.tesla.VehicleDetail
import app.log.core.util.Logger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.hide
import com.taldavan.ext.show

/**
 * 负责收集每辆车的状态信息。
 */
class VehicleCollector(
    private val loader: DefaultModelKeyBottomSheetDialogGetAllVehiclesClosure
) : FlowCollector<List<VehicleDetail>> {
    override suspend fun emit(value: List<VehicleDetail>) {
        val dialog = loader.dialog
        value.forEach { detail ->
            val vin = detail.id.orEmpty()
            // A null id becomes an empty string, so a state request is still made for that entry.
            val stateFlow = TeslaManager.getInstance().fetchVehicleState(vin)
                .catch(DefaultModelKeyBottomSheetDialogGetAllVehiclesInvokeSuspendInlinedXtCollectLambda1x1x1(detail, dialog))
            // 单辆车的异常只记录，继续处理下一辆
            try {
                stateFlow
                    .catch(DefaultModelKeyBottomSheetDialogGetAllVehiclesInvokeSuspendInlinedXtCollectLambda1x1x2())
                    .collect(VehicleEmitter(dialog))
            } catch (e: Exception) {
                try {
                    Logger.error("@AppError:\u9ed8\u8ba4\u7684xtCollect\u5f02\u5e38\u62e6\u622a---->" + e.message)
                    print("@AppError: \u6700\u540e\u7684xtCollect\u5f02\u5e38\u62e6\u622a " + e.message)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }

        // 初始化显示的车辆名称，并设置当前车辆
        with(dialog) {
            binding.selectCar.show()
            binding.selectCar.attachDataSource(vehicleNames)
            // With no vehicle in use no index is set, and the loop does not stop early, so if two
            // entries in vins match, the later index is the one left selected.
            TeslaManager.getInstance().usingVehicle.value?.let { usingVehicle ->
                vins.forEachIndexed { index, vin ->
                    if (usingVehicle.vin == vin) binding.selectCar.setSelectedIndex(index)
                }
            }
            binding.loading.hide()
        }
    }
}
