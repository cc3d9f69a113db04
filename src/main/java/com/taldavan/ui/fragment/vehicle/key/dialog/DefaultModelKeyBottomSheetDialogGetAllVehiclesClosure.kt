/*
 * Loads every vehicle on the account for the dialog, showing its loading view first and handing
 * each emitted list to a VehicleCollector, which reaches the dialog through this closure. If the
 * vehicle request fails upstream, the first catch hides the loading view.
 */
package com.taldavan.ui.fragment.vehicle.key.dialog

import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.manager.TeslaManager
import app.log.core.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.hide
import com.taldavan.ext.show

/**
 * 负责加载所有车辆并收集其状态。
 */
class DefaultModelKeyBottomSheetDialogGetAllVehiclesClosure(val dialog: DefaultModelKeyBottomSheetDialog) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.binding.loading.show() // 显示加载中的视图
        val vehiclesFlow = TeslaManager.getInstance().getAllVehiclesFromTesla()
            .catch {
                dialog.binding.loading.hide() // 隐藏加载中的视图
            }
        try {
            vehiclesFlow
                .catch(RequestExtXtCollectClosure4())
                .collect(VehicleCollector(this))
        } catch (e: Exception) {
            // Catch operators only see upstream failures, so an exception thrown inside
            // VehicleCollector.emit lands here and is only logged, never passed on.
            try {
                Logger.error("@AppError:\u9ed8\u8ba4\u7684xtCollect\u5f02\u5e38\u62e6\u622a---->" + e.message)
                print("@AppError: \u6700\u540e\u7684xtCollect\u5f02\u5e38\u62e6\u622a " + e.message)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
}
