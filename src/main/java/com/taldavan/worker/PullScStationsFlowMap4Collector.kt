/*
 * Parses each pull-info JSON string into a LatestStationsPullInfo through the shared JsonAdapter.
 * A null string skips parsing and is passed on as null, so the flow stays nullable.
 */
package com.taldavan.worker

import com.taldavan.utils.JsonAdapter
import kotlinx.coroutines.flow.FlowCollector

class PullScStationsFlowMap4Collector(
    private val collector: FlowCollector<StationWorker.LatestStationsPullInfo?>,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collector.emit(
            value?.let { rawJson ->
                JsonAdapter.adapter
                    .adapter(StationWorker.LatestStationsPullInfo::class.java)
                    .fromJson(rawJson)
            }
        )
    }
}
