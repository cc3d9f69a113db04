package com.taldavan.ext.flow

import app.flow.ext.inlined.CollectResultFirstCollector

class FlowExtCollectResultInlinedXtCollectLambda1x1(
    val collector: CollectResultFirstCollector
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        throw NullPointerException()
    }
}
