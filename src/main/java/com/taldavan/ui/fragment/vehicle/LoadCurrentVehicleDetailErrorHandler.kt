/*
 * Cancels the shared TeslaManager's vehicle detail observer when the failure is an AppError whose
 * code TeslaError counts as a device error; any other throwable has no effect.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.error.AppError
import com.taldavan.pojo.error.TeslaError

internal object LoadCurrentVehicleDetailErrorHandler:Function1<Throwable, Unit> {
    override fun invoke(throwable:Throwable){
        if (throwable is com.taldavan.pojo.error.AppError && (TeslaError.Companion.isDeviceError(throwable.code))){
            val teslaManager = TeslaManager.`Companion`.getInstance()
            teslaManager.cancelDetailObserver()
            }
        if((throwable is AppError)&&(throwable.code==null||throwable.code==799999)){
        }
    }
}
