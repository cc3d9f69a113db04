/*
 * Turns a nullable pull-time flow into a staleness flag. A time three hours old gives true, one
 * from minutes ago gives false, and null stays null.
 */
package com.taldavan.worker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StationWorkerPullScStationsNewInvokeSuspendInlinedMapClosure2x2(
    private val source: Flow<Long?>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(
            PullScStationsFlowMap2Collector(
                collector = collector,
            )
        )
    }
}
