/*
 * Serves as the default error handler for a flow collection. It prints the cause and logs its
 * message through Logger.error, and any Exception thrown by logging is printed rather than
 * propagated. It emits nothing.
 */
package com.taldavan.ui.activity.tesla

import app.log.core.util.Logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * 这是 xtCollect 默认的全局异常拦截
 *
 */
class TeslaAuthOldActivityRequestTokenInvokeSuspendInlinedTransformLambda1x1x1x2 :
    suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        print("@AppError: 默认的xtCollect异常拦截 $cause")
        try {
            Logger.error("@AppError:默认的xtCollect异常拦截---->" + cause.message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
