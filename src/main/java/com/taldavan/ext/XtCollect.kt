package com.taldavan.ext

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowKt_ErrorsCatchInlinedUnsafeFlowClosure

/**
 * 自定义的FLOW关键扩展方法
 */
suspend fun <T> Flow<T>.xtCollect() = try {
    // Exceptions escaping collection are logged and swallowed, so this returns normally.
    // Throwables that are not Exceptions still propagate.
    FlowKt_ErrorsCatchInlinedUnsafeFlowClosure(this, RequestExtXtCollectClosure4()).collect(RequestExtXtCollectClosure5())
} catch (e: Exception) {
    try {
        LogUtils.e("@AppError:默认的xtCollect异常拦截---->" + e.message)
        val errorMsg = "@AppError: 最后的xtCollect异常拦截 ${e.message}"
        System.out.print(errorMsg)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
