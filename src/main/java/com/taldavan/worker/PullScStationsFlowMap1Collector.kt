package com.taldavan.worker

import kotlinx.coroutines.flow.FlowCollector
import u.m.c.d.a

class PullScStationsFlowMap1Collector(
    private val collector: FlowCollector<Long?>,
) : FlowCollector<a> {
    /**
     * Maps each element to its stored pull time; the result can be null.
     */
    override suspend fun emit(value: a) {
        collector.emit(value.b(StationWorker.pullScStationsTime))
    }
}
