/*
 * Adapts bind-mutation results into Booleans for the wrapped downstream collector, with one
 * emission for each upstream value.
 */
package com.taldavan.ui.activity.tesla

import app.graphql.BindTeslaTokenMutation
import kotlinx.coroutines.flow.FlowCollector

// 包装后的收集器
class BindTeslaTokenCollector(
    private val collector: FlowCollector<Boolean>, // 原始收集器
    outer: TeslaAuthOldViewModelBindTeslaTokenInlinedMapClosure // 外部类引用
) : FlowCollector<BindTeslaTokenMutation.Data?> {

    override suspend fun emit(value: BindTeslaTokenMutation.Data?) {
        // A missing data object, mutation field or isOk value all count as success, so true is
        // emitted.
        val result: Boolean = value?.bindTeslaToken?.isOk ?: true
        collector.emit(result)
    }
}
