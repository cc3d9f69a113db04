/*
 * Decodes a stream of nullable pull-info strings into LatestStationsPullInfo objects. It
 * subscribes to the source only when collected and hands each value to
 * PullScStationsFlowMap4Collector.
 */
package com.taldavan.worker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StationWorkerPullScStationsNewInvokeSuspendInlinedMapClosure2x4(
    private val source: Flow<String?>,
) : Flow<StationWorker.LatestStationsPullInfo?> {
    override suspend fun collect(collector: FlowCollector<StationWorker.LatestStationsPullInfo?>) {
        source.collect(
            PullScStationsFlowMap4Collector(
                collector = collector,
            )
        )
    }
}
