package com.taldavan.ext.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Turns the latest values of the combined flows into one value and emits it.
class FlowExtCombineInlinedCombineClosure1x3(
    val flows: Array<out Flow<*>>
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        val combined: Any? = throw NullPointerException()
        collector.emit(combined)
    }
}
