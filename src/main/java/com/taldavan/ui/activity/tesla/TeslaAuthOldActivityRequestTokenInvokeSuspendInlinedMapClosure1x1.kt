/*
 * Wraps an upstream flow of nullable strings and re-emits each value as non-null. A null or empty
 * value makes collect throw AppError("email 错误") instead of passing anything downstream, which
 * ends the flow.
 */
package com.taldavan.ui.activity.tesla

import com.taldavan.pojo.error.AppError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow操作符，校验 email 不为空
 *
 */
class TeslaAuthOldActivityRequestTokenInvokeSuspendInlinedMapClosure1x1(private val upstream: Flow<String?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        /* 转换 */
        upstream.collect(object : FlowCollector<String?> {
            override suspend fun emit(value: String?) {
                val it = value.takeIf { it != null && it.isNotEmpty() }
                    ?: throw AppError("email 错误")
                /* 向下游传递 */
                collector.emit(it)
            }
        })
}
