/*
 * Acts as a flow catch action that swallows the upstream error after reporting its message through
 * print and then Logger. An exception from Logger is caught and its stack trace printed, so
 * nothing is emitted or rethrown.
 */
package com.taldavan.ui.fragment.vehicle.key.dialog

import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.flow.FlowCollector
import app.log.core.util.Logger

class DefaultModelKeyBottomSheetDialogGetAllVehiclesInvokeSuspendInlinedXtCollectLambda1x1x2 :
    suspend (FlowCollector<VehicleDetail>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<VehicleDetail>, error: Throwable) {
        print("@AppError: \u9ed8\u8ba4\u7684xtCollect\u5f02\u5e38\u62e6\u622a " + error.message)
        try {
            Logger.e("@AppError:\u9ed8\u8ba4\u7684xtCollect\u5f02\u5e38\u62e6\u622a---->" + error.message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
