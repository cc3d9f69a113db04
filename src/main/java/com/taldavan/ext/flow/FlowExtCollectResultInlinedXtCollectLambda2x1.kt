package com.taldavan.ext.flow

import app.flow.ext.inlined.CollectResultSecondCollector

class FlowExtCollectResultInlinedXtCollectLambda2x1(
    val collector: CollectResultSecondCollector
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        throw NullPointerException()
    }
}
