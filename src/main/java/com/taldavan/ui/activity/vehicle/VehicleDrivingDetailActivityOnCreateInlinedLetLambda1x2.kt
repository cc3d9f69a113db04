/*
 * Handles errors from a flow collection by printing the throwable and then logging its message.
 * Any exception thrown by the logger is caught and only printed.
 */
package com.taldavan.ui.activity.vehicle

import kotlinx.coroutines.flow.FlowCollector
import app.log.core.util.Logger

// 默认的 xtCollect 异常处理：打印并记录异常
class VehicleDrivingDetailActivityOnCreateInlinedLetLambda1x2<T> :
    suspend (FlowCollector<T>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>, throwable: Throwable) {
        print("@AppError: 默认的xtCollect异常拦截 $throwable")
        try {
            Logger.log("@AppError:默认的xtCollect异常拦截---->" + throwable.message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
