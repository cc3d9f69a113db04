/*
 * Unwraps each query result into its journey detail and passes it on; a null result or any null
 * link in the chain goes downstream as null.
 */
package com.taldavan.ui.activity.vehicle

import kotlinx.coroutines.flow.FlowCollector
import app.graphql.VehicleHistoryDetailQuery

/**
 * -@Description:   说明：取出查询结果中的行程详情并向下游发送
 */
class VehicleDetailMappedCollector(
    private val downstream: FlowCollector<VehicleHistoryDetailQuery.JourneyRecordDetail?>
) : FlowCollector<VehicleHistoryDetailQuery.Data?> {

    override suspend fun emit(value: VehicleHistoryDetailQuery.Data?) {
        downstream.emit(value?.vehicleHistory?.journeyRecordDetail)
    }
}
