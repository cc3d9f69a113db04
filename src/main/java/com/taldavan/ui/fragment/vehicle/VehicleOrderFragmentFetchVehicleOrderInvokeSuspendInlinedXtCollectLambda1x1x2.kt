/*
 * Default handler for any flow element type that prints the error message to standard output, then
 * logs it.
 */
package com.taldavan.ui.fragment.vehicle

import app.log.core.util.Logger
import kotlinx.coroutines.flow.FlowCollector

// 默认的异常拦截: 打印并记录异常信息
class VehicleOrderFragmentFetchVehicleOrderInvokeSuspendInlinedXtCollectLambda1x1x2<T> :
    suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, error: Throwable) {
        val s = "@AppError: 默认的xtCollect异常拦截 ${error.message}"
        System.out.print(s)
        // Only logging is guarded, so a logger failure is printed rather than escaping.
        try {
            Logger.e("@AppError:默认的xtCollect异常拦截---->${error.message}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
