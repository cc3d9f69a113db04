/*
 * A cold Flow that turns upstream vehicle-data responses into VehicleDetail values by collecting
 * upstream through FetchVehicleStateFlowCollector.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.BaseResponse
import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求车辆状态
 */
class TeslaManagerFetchVehicleStateInlinedMapClosure(
    private val upstream: Flow<BaseResponse<VehicleDetail>>,
    val manager: TeslaManager
) : Flow<VehicleDetail> {

    override suspend fun collect(collector: FlowCollector<VehicleDetail>) {
        // Passing this instance gives the collector access to manager's enabled flag, and nothing
        // runs until collect is called.
        upstream.collect(FetchVehicleStateFlowCollector(collector, this))
    }
}
