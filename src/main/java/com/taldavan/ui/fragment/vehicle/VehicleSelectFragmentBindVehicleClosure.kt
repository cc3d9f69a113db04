/*
 * Runs as a suspend block in a coroutine scope to make a chosen vehicle the one in use. It clears
 * the stored vehicle order, then stores the vehicle and a VehicleDetail built from it in
 * TeslaManager. Next it collects the flow from bindUsingVehicle, sending failures to
 * ErrorToastCollector and emitted values to VehicleInfoCollector.
 */
package com.taldavan.ui.fragment.vehicle

import android.view.View
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.pojo.tesla.VehicleInfo
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class VehicleSelectFragmentBindVehicleClosure(
    val fragment: VehicleSelectFragment,
    val vehicle: VehicleInfo
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        // Show progress
        fragment.dataBinding.progress.visibility = View.VISIBLE
        
        val manager = TeslaManager.getInstance()
        
        // Clear previous using vehicle order
        manager.storeUsingVehicleOrder(null)
        
        // Store selected vehicle
        manager.storeUsingVehicle(vehicle)
        
        // Create vehicle detail
        val vehicleDetail = VehicleDetail(
            vehicle.id,
            vehicle.vin ?: "",
            vehicle.vin,
            vehicle.optionCodes,
            "",
            vehicle.tokens,
            vehicle.state,
            false,
            vehicle.ids,
            vehicle.calendarEnabled,
            null, null, null, null, null, null, null,
            vehicle.api_version,
            vehicle.access_type,
            null
        )
        
        // Store vehicle detail
        manager.storeVehicleDetail(vehicleDetail)
        
        val errorHandler = ErrorToastCollector(this)
        // The first catch passes the flow's error to ErrorToastCollector, together with this,
        // which here is the FlowCollector receiver of the catch lambda.
        val usingVehicle = manager.bindUsingVehicle(vehicle)
            .catch { error ->
                errorHandler.handle(error, this)
            }
        // Exceptions thrown during collection itself are caught here, logged and printed, so
        // invoke finishes without rethrowing them.
        try {
            usingVehicle
                .catch(RequestExtXtCollectClosure4())
                .collect(
                    VehicleInfoCollector(this)
                )
        } catch (e: Exception) {
            try {
                LogUtils.e("@AppError:默认的xtCollect异常拦截---->${e.message}")
                val message = "@AppError: 最后的xtCollect异常拦截 ${e?.message}"
                print(message)
            } catch (ee: Exception) {
                ee.printStackTrace()
            }
        }
    }
}
