package com.taldavan.ui.fragment.vehicle.key.dialog

import app.log.core.util.Logger
import app.util.ViewUtils
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.manager.TeslaManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class DefaultModelKeyBottomSheetDialog2GetAllVehiclesClosure(val dialog: DefaultModelKeyBottomSheetDialog2) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Shows the loading view, then collects the vehicle list; VehicleListCollector hides it when
     * done.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        //请求车辆列表 以及 车辆的状态
        ViewUtils.show(dialog.binding.loading)
        // If the upstream request fails, hide the loading view here since the collector will not
        // run.
        val vehiclesFlow = TeslaManager.instance.getAllVehiclesFromTesla().catch {
            ViewUtils.hide(dialog.binding.loading)
        }
        try {
            vehiclesFlow.catch(RequestExtXtCollectClosure4()).collect(
                VehicleListCollector(this)
            )
        } catch (e: java.lang.Exception) {
            // Failures while collecting are only logged, so a broken request never crashes the
            // dialog.
            try {
                Logger.log("@AppError:默认的xtCollect异常拦截---->" + e.message)
                print("@AppError: 最后的xtCollect异常拦截 " + e.message)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
