/*
 * Reports a throwable in two ways: it prints the throwable's string form, then sends only its
 * message to Logger.error.
 */
package com.taldavan.manager

import app.log.core.util.Logger
import kotlinx.coroutines.flow.FlowCollector

// Default error handler used by xtCollect
class TeslaManagerFetchUsingVehicleInlinedTransformLambda1x1x1x1x2 : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, it: Throwable) {
        print("@AppError: 默认的xtCollect异常拦截 $it")
        // Any Exception thrown by Logger.error is caught and its stack trace printed, so a logging
        // failure does not escape the handler.
        try {
            Logger.error("@AppError:默认的xtCollect异常拦截---->${it.message}")
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }
}
