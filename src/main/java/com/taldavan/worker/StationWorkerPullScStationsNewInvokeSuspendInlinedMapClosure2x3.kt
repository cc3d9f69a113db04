/*
 * Wraps a Preferences flow so that each collection subscribes to the source and emits the raw
 * pull-info string through PullScStationsFlowMap3Collector, one value per snapshot.
 */
package com.taldavan.worker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class StationWorkerPullScStationsNewInvokeSuspendInlinedMapClosure2x3(
    private val source: Flow<Preferences>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(
            PullScStationsFlowMap3Collector(
                collector = collector,
            )
        )
    }
}
