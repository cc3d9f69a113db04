/*
 * Keeps a flow collector for a suspend callback that takes a ResultWrapper.GenericError; the
 * collector stays readable as a public field.
 */
package com.taldavan.ext.flow

import kotlinx.coroutines.flow.FlowCollector
import com.taldavan.network.ResultWrapper

class FlowExtCollectResultInlinedXtCollectLambda1x2(
    val collector: FlowCollector<Any?>
) : suspend (ResultWrapper.GenericError) -> Unit {

    override suspend fun invoke(error: ResultWrapper.GenericError) {
        throw NullPointerException()
    }
}
