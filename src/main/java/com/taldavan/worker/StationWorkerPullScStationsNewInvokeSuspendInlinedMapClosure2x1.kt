/*
 * Wraps a Preferences flow so that collecting it subscribes to the source and sends every snapshot
 * through PullScStationsFlowMap1Collector, which yields the stored pull time.
 */
package com.taldavan.worker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class StationWorkerPullScStationsNewInvokeSuspendInlinedMapClosure2x1(
    private val source: Flow<Preferences>,
) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        source.collect(
            PullScStationsFlowMap1Collector(
                collector = collector,
            )
        )
    }
}
