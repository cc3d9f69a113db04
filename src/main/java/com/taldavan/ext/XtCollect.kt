/*
 * Terminal collect that routes upstream errors through catch with RequestExtXtCollectClosure4 and
 * values to action through RequestExtXtCollectClosure5. Any Exception that still escapes is logged
 * and printed, not rethrown, so the call returns normally.
 */
package com.taldavan.ext

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * 自定义的FLOW关键扩展方法
 */
suspend fun <T> Flow<T>.xtCollect(action: suspend (T) -> Unit = {}) = try {
    @Suppress("UNCHECKED_CAST")
    catch(RequestExtXtCollectClosure4()).collect(RequestExtXtCollectClosure5(action as suspend (Any?) -> Unit) as FlowCollector<T>)
} catch (e: Exception) {
    try {
        LogUtils.e("@AppError:默认的xtCollect异常拦截---->" + e.message)
        val errorMsg = "@AppError: 最后的xtCollect异常拦截 ${e.message}"
        System.out.print(errorMsg)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Adapts an existing FlowCollector to the same error handling by forwarding each value to its
 * emit.
 */
suspend fun <T> Flow<T>.xtCollect(collector: FlowCollector<T>) = xtCollect { collector.emit(it) }
