/*
 * A cold Flow that unwraps each upstream vehicle-list response into its List<VehicleDetail> by
 * routing collection through GetAllVehiclesFlowCollector, which throws on a null payload.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.BaseResponse
import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取所有车辆
 */
class TeslaManagerGetAllVehiclesFromTeslaInlinedMapClosure(
    private val upstream: Flow<BaseResponse<List<VehicleDetail>>>,
) : Flow<List<VehicleDetail>> {

    override suspend fun collect(collector: FlowCollector<List<VehicleDetail>>) {
        // Each upstream emission produces exactly one downstream emission or an exception.
        upstream.collect(GetAllVehiclesFlowCollector(collector, this))
    }
}
