package com.taldavan.ext.flow

import app.flow.ext.inlined.OnSuccessCollector

class FlowExtOnSuccessInlinedCollectResultClosure1x2(
    val collector: OnSuccessCollector
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        throw NullPointerException()
    }
}
