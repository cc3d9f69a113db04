package com.taldavan.worker

import kotlinx.coroutines.flow.FlowCollector

class PullScStationsFlowMap2Collector(
    private val collector: FlowCollector<Boolean?>,
) : FlowCollector<Long?> {
    /**
     * A null time yields null, not true, so callers must handle the unknown case.
     */
    override suspend fun emit(value: Long?) {
        // true when the last pull is more than two hours old
        collector.emit(value?.let { it < System.currentTimeMillis() - 7_200_000 })
    }
}
