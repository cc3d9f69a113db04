package com.taldavan.ui.activity.vehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import shared.app.graphql.DrivingDetailQuery

/**
 * -@Description:   说明：将查询结果的流映射为行程详情的流
 */
class VehicleDetailMappedFlow(
    private val upstream: Flow<DrivingDetailQuery.Data?>
) : Flow<DrivingDetailQuery.Detail?> {

    /**
     * Cold flow: each collect starts a new upstream collection and maps every element one by one.
     */
    override suspend fun collect(collector: FlowCollector<DrivingDetailQuery.Detail?>) {
        upstream.collect(
            VehicleDetailMappedCollector(collector)
        )
    }
}
