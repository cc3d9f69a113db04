package com.taldavan.ext.flow

import kotlinx.coroutines.flow.Flow

// Supplies the array that holds the latest values of the combined flows.
class FlowExtCombineInlinedCombineClosure1x2(
    val flows: Array<out Flow<*>>
) : () -> Array<Any?> {

    override fun invoke(): Array<Any?> {
        throw NullPointerException()
    }
}
