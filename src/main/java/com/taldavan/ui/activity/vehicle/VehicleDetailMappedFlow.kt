/*
 * Wraps a flow of query results so that collecting it yields journey details: each collect
 * subscribes upstream once, wrapping the caller's collector in a fresh mapping collector.
 */
package com.taldavan.ui.activity.vehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.graphql.VehicleHistoryDetailQuery

/**
 * -@Description:   说明：将查询结果的流映射为行程详情的流
 */
class VehicleDetailMappedFlow(
    private val upstream: Flow<VehicleHistoryDetailQuery.Data?>
) : Flow<VehicleHistoryDetailQuery.JourneyRecordDetail?> {

    override suspend fun collect(collector: FlowCollector<VehicleHistoryDetailQuery.JourneyRecordDetail?>) {
        upstream.collect(
            VehicleDetailMappedCollector(collector)
        )
    }
}
