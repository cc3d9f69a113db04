/*
 * Error handler with the (FlowCollector, Throwable) shape that reports the error twice: the whole
 * Throwable goes to standard output, then only its message goes to Logger.
 */
package com.taldavan.ui.fragment.vehicle.key.dialog

import app.log.core.util.Logger
import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.flow.FlowCollector

class DefaultModelKeyBottomSheetDialog2GetAllVehiclesInvokeSuspendInlinedXtCollectLambda1x1x2 :
    suspend (FlowCollector<VehicleDetail>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<VehicleDetail>, error: Throwable) {
        print("@AppError: \u9ed8\u8ba4\u7684xtCollect\u5f02\u5e38\u62e6\u622a $error")
        // An Exception from Logger is caught and its stack trace printed, so it does not leave
        // invoke.
        try {
            Logger.error("@AppError:\u9ed8\u8ba4\u7684xtCollect\u5f02\u5e38\u62e6\u622a---->" + error.message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
