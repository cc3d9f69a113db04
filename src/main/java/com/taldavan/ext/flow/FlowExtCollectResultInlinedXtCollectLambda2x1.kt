/*
 * Keeps a flow collector for a suspend callback that accepts one value of any type.
 */
package com.taldavan.ext.flow

import kotlinx.coroutines.flow.FlowCollector

class FlowExtCollectResultInlinedXtCollectLambda2x1(
    val collector: FlowCollector<Any?>
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        throw NullPointerException()
    }
}
