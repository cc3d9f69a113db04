/*
 * Handles a string flow's failure by printing its stack trace and emitting nothing to the
 * collector.
 */
package com.taldavan.manager

import kotlinx.coroutines.flow.FlowCollector

class TeslaManagerInitializeClosure1x1x1 : suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, cause: Throwable) {
        cause.printStackTrace()
    }
}
