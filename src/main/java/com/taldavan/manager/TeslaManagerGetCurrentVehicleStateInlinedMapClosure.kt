/*
 * Maps a flow of vehicle-detail responses to bare details by collecting the upstream through
 * CurrentVehicleStateCollector.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.BaseResponse
import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TeslaManagerGetCurrentVehicleStateInlinedMapClosure(private val upstream: Flow<BaseResponse<VehicleDetail?>>) :
    Flow<VehicleDetail> {
    /**
     * A response with no detail ends collection with AppError.emptyResult.
     */
    override suspend fun collect(collector: FlowCollector<VehicleDetail>) =
        upstream.collect(CurrentVehicleStateCollector(collector))
}
