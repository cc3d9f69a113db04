/*
 * Maps each Preferences snapshot to its stored pull-info string, emitting null downstream when
 * that key is unset.
 */
package com.taldavan.worker

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class PullScStationsFlowMap3Collector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[StationWorker.latestStationsPullInfo])
    }
}
