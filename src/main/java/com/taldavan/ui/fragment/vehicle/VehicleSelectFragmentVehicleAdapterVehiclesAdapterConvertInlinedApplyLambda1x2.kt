/*
 * Acts as a fallback error handler for collecting a flow, shaped as a suspending function that
 * takes the collector and the thrown error. It ignores the collector, prints the whole Throwable
 * and logs its message through Logger.
 */
package com.taldavan.ui.fragment.vehicle

import app.log.core.util.Logger
import kotlinx.coroutines.flow.FlowCollector

// Default error handler for xtCollect: prints and logs the failure.
class VehicleSelectFragmentVehicleAdapterVehiclesAdapterConvertInlinedApplyLambda1x2 :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        val message = "@AppError: \u9ed8\u8ba4\u7684xtCollect\u5f02\u5e38\u62e6\u622a $error"
        print(message)
        // An exception from Logger is caught and printed, so the handler never throws while
        // logging.
        try {
            Logger.error("@AppError:\u9ed8\u8ba4\u7684xtCollect\u5f02\u5e38\u62e6\u622a---->" + error.message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
