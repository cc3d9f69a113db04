/*
 * Handles a flow error by printing the cause's stack trace when print is true; nothing is emitted
 * to the collector.
 */
package com.taldavan.ext.flow

import kotlinx.coroutines.flow.FlowCollector

class FlowExtHandleErrorClosure<T>(
    val print: Boolean
) : suspend (FlowCollector<T>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable) {
        if (print) {
            cause.printStackTrace()
        }
    }
}
