/*
 * Maps each Preferences snapshot to its stored pull time, emitting null downstream when that key
 * is absent.
 */
package com.taldavan.worker

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class PullScStationsFlowMap1Collector(
    private val collector: FlowCollector<Long?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[StationWorker.pullScStationsTime])
    }
}
