/*
 * A default error handler that ignores the collector and only reports the throwable's message,
 * first printed to standard output and then logged through LogUtils.e.
 */
package com.taldavan.ui.fragment.vehicle

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class VehicleSelectFragmentNewInitDataInvokeSuspendInlinedTransformLambda1x1x1x1 :
    suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        "@AppError: 默认的xtCollect异常拦截 ${e.message}".let {
            kotlin.io.print(it)
        }
        // Any exception thrown while logging is caught here and its stack trace printed, so this
        // call cannot make the handler throw.
        try {
            LogUtils.e("@AppError:默认的xtCollect异常拦截---->${e.message}")
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }
}
