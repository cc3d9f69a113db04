/*
 * Passes each vehicle-list response's payload to the downstream collector, throwing
 * AppError.emptyResult() when the payload is null.
 */
package com.taldavan.manager

import com.taldavan.pojo.error.AppError
import com.taldavan.pojo.tesla.BaseResponse
import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.flow.FlowCollector

class GetAllVehiclesFlowCollector(
    private val downstream: FlowCollector<List<VehicleDetail>>,
    parent: TeslaManagerGetAllVehiclesFromTeslaInlinedMapClosure
) : FlowCollector<BaseResponse<List<VehicleDetail>>> {

    override suspend fun emit(value: BaseResponse<List<VehicleDetail>>) {
        // An empty list is passed on as is, and only a null payload throws.
        downstream.emit(
            value.response
                ?: throw AppError.emptyResult()
        )
    }
}
