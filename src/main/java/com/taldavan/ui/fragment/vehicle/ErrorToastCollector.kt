/*
 * Handles a failure from the vehicle-binding flow for VehicleSelectFragmentBindVehicleClosure: it
 * hides the fragment's progress indicator, logs the throwable, then shows a short toast with the
 * command-failed string resource.
 */
package com.taldavan.ui.fragment.vehicle

import com.blankj.utilcode.util.ToastUtils
import com.taldavan.R
import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.utils.ShowToast
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector
import com.taldavan.ext.getString

class ErrorToastCollector(
    val closure: VehicleSelectFragmentBindVehicleClosure
) {
    
    suspend fun handle(
        throwable: Throwable, 
        collector: FlowCollector<VehicleInfo>
    ) {
        closure.fragment.hideProgress()
        LogUtils.e("bindUsingVehicle failed: $throwable")
        
        val errorMessage = closure.fragment.getString(R.string.vehicle_command_failed)
        val toastType = ShowToast.Type.ERROR
        val gravity = ShowToast.Gravity.TOP
        
        // An exception thrown while showing the toast is caught and printed, so handle still
        // returns normally to the flow's catch operator.
        try {
            ToastUtils.showShort(errorMessage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
