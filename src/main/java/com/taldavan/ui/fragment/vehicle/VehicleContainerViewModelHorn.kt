/*
 * Sends a horn command for the current vehicle and emits true before the request and false once it
 * finishes or fails. Failures are rethrown after the false emission.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.R
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.error.AppError
import com.taldavan.ext.getString
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal suspend fun VehicleContainerViewModel.horn(collector: FlowCollector<Boolean>) {
    try {
        collector.emit(true)
        // With no current vehicle id, an empty string is sent as the id.
        TeslaManager.instance.honkHorn(TeslaManager.instance.currentVehicleId ?: "").collect {

            LogUtils.d("hor result ${it.result} ${it.reason}")

            // A false result becomes an AppError with the reason or a fallback string. The catch
            // turns that into a false emission before rethrowing.
            if (it.result == false) {
                throw AppError(
                    it.reason ?: getString(R.string.vehicle_command_failed),
                    799011
                )
            }
        }
    }catch ( t: Throwable){
        collector.emit(false)
        throw t
    }
    collector.emit(false)

}
