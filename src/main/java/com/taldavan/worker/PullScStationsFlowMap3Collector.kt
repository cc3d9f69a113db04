package com.taldavan.worker

import kotlinx.coroutines.flow.FlowCollector
import u.m.c.d.a

class PullScStationsFlowMap3Collector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<a> {
    /**
     * Reads the pull info entry from each element; a missing entry emits null.
     */
    override suspend fun emit(value: a) {
        collector.emit(value.b(StationWorker.latestStationsPullInfo))
    }
}
