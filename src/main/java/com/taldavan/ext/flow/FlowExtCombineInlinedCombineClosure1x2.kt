package com.taldavan.ext.flow

import app.flow.ext.inlined.CombineFlow

// Supplies the array that holds the latest values of the combined flows.
class FlowExtCombineInlinedCombineClosure1x2(
    val combineFlow: CombineFlow
) : () -> Array<Any?> {

    override fun invoke(): Array<Any?> {
        throw NullPointerException()
    }
}
