package com.taldavan.ext.flow

import app.flow.ext.inlined.CollectResultFirstCollector
import com.taldavan.network.ResultWrapper

class FlowExtCollectResultInlinedXtCollectLambda1x2(
    val collector: CollectResultFirstCollector
) : suspend (ResultWrapper.GenericError) -> Unit {

    override suspend fun invoke(error: ResultWrapper.GenericError) {
        throw NullPointerException()
    }
}
