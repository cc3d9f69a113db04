/*
 * Handles each vehicle list emitted for the dialog. It fetches and collects each vehicle's state
 * one at a time. It then sets the dialog title to the name whose VIN matches the vehicle in use,
 * and hides the loading view.
 */
package com.taldavan.ui.fragment.vehicle.key.dialog

import app.log.core.util.Logger
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.hide

class VehicleListCollector(val closure: DefaultModelKeyBottomSheetDialog2GetAllVehiclesClosure) :
    FlowCollector<List<VehicleDetail>> {
    override suspend fun emit(value: List<VehicleDetail>) {
        for (vehicleDetail in value) {
            // A null id is sent as an empty string.
            val stateFlow = TeslaManager.instance.fetchVehicleState(vehicleDetail.id ?: "").catch(
                DefaultModelKeyBottomSheetDialog2GetAllVehiclesInvokeSuspendInlinedXtCollectLambda1x1x1(vehicleDetail, this)
            )
            // Failures here are logged per vehicle, so the loop moves on to the rest.
            try {
                stateFlow.catch(
                    DefaultModelKeyBottomSheetDialog2GetAllVehiclesInvokeSuspendInlinedXtCollectLambda1x1x2()
                ).collect(
                    VehicleDetailCollector(this)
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


        // collect suspends until each state flow completes, so this runs after all vehicles are
        // done.
        val vehicleInfo = TeslaManager.instance.usingVehicle.value
        //查找vin
        vehicleInfo?.let {
            // vins and vehicleNames are matched by index. There is no break, so the last match
            // wins. With no vehicle in use or no match, the title stays unchanged.
            for (index in closure.dialog.vins.indices) {
                val it1 = closure.dialog.vins[index]
                if ( it.vin == it1)  {
                    closure.dialog.binding.title.setText(closure.dialog.vehicleNames[index]);
                }
            }
        }

        closure.dialog.binding.loading.hide()
    }
}
