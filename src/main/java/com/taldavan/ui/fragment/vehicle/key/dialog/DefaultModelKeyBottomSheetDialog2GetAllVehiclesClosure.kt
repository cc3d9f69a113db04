/*
 * Loads the vehicle list for DefaultModelKeyBottomSheetDialog2. It shows the dialog's loading
 * view, then collects the vehicle list flow into a VehicleListCollector, which fetches each
 * vehicle's state and hides the loading view. Exceptions thrown while collecting are logged and
 * not rethrown.
 */
package com.taldavan.ui.fragment.vehicle.key.dialog

import app.log.core.util.Logger
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.manager.TeslaManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.hide
import com.taldavan.ext.show

class DefaultModelKeyBottomSheetDialog2GetAllVehiclesClosure(val dialog: DefaultModelKeyBottomSheetDialog2) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //请求车辆列表 以及 车辆的状态
        dialog.binding.loading.show()
        // If the upstream request fails, this handler only hides the loading view and does not
        // rethrow, so the flow completes with no list and the collector never runs.
        val vehiclesFlow = TeslaManager.instance.getAllVehiclesFromTesla().catch {
            dialog.binding.loading.hide()
        }
        try {
            vehiclesFlow.catch(RequestExtXtCollectClosure4()).collect(
                VehicleListCollector(this)
            )
        } catch (e: java.lang.Exception) {
            try {
                Logger.log("@AppError:默认的xtCollect异常拦截---->" + e.message)
                print("@AppError: 最后的xtCollect异常拦截 " + e.message)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
