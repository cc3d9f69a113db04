package com.taldavan.worker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import u.m.c.d.a

/**
 * Cold flow wrapper mapping each source element to its stored pull info string, re-subscribing per
 * collect.
 */
class StationWorkerPullScStationsNewInvokeSuspendInlinedMapClosure2x3(
    private val source: Flow<a>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(
            PullScStationsFlowMap3Collector(
                collector = collector,
            )
        )
    }
}
