package com.taldavan.ext.flow

import app.flow.ext.inlined.CollectResultSecondCollector
import com.taldavan.network.ResultWrapper

class FlowExtCollectResultInlinedXtCollectLambda2x2(
    val collector: CollectResultSecondCollector
) : suspend (ResultWrapper.GenericError) -> Unit {

    override suspend fun invoke(error: ResultWrapper.GenericError) {
        throw NullPointerException()
    }
}
