/*
 * Suspend error handler for flow collection that prints the throwable's message and then logs it
 * through Logger.error.
 */
package com.taldavan.ui.fragment.vehicle

import app.log.core.util.Logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * 默认的xtCollect异常拦截
 */
class VehicleContainerFragmentShowUnBindTeslaInvokeSuspendInlinedLetLambda1x1x1x2x4 :
    suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        print("@AppError: 默认的xtCollect异常拦截 " + throwable.message)
        // An Exception from Logger.error is caught and printed, so it does not escape the handler.
        try {
            Logger.error("@AppError:默认的xtCollect异常拦截---->" + throwable.message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
