package com.taldavan.ui.activity.vehicle

import kotlinx.coroutines.flow.FlowCollector
import shared.app.graphql.DrivingDetailQuery

/**
 * -@Description:   说明：取出查询结果中的行程详情并向下游发送
 */
class VehicleDetailMappedCollector(
    private val downstream: FlowCollector<DrivingDetailQuery.Detail?>
) : FlowCollector<DrivingDetailQuery.Data?> {

    /**
     * A null result, record or detail is passed on as null and never filtered out, so the
     * downstream collector must handle null.
     */
    override suspend fun emit(value: DrivingDetailQuery.Data?) {
        downstream.emit(value?.record?.detail)
    }
}
