package com.taldavan.manager

import com.taldavan.pojo.error.AppError
import com.taldavan.pojo.tesla.BaseResponse
import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unwraps a response, throwing AppError.emptyResult() into the flow when no vehicle detail is
 * present.
 */
class CurrentVehicleStateCollector(private val collector: FlowCollector<VehicleDetail>) :
    FlowCollector<BaseResponse<VehicleDetail?>> {

    // A response without a vehicle detail is reported as an AppError
    override suspend fun emit(value: BaseResponse<VehicleDetail?>) =
        collector.emit(value.response ?: throw AppError.emptyResult())
}
