/*
 * Turns each BaseResponse from upstream into its VehicleDetail. Collection stops with
 * AppError.emptyResult as soon as a response carries no detail.
 */
package com.taldavan.manager

import com.taldavan.pojo.error.AppError
import com.taldavan.pojo.tesla.BaseResponse
import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class TeslaManagerWakeUpTeslaInlinedMapClosure(val upstream: Flow<BaseResponse<VehicleDetail>>) : Flow<VehicleDetail> {
    override suspend fun collect(collector: FlowCollector<VehicleDetail>) {
        // The throw leaves upstream.collect, so upstream is cancelled and the downstream collector
        // receives the error.
        upstream.collect { baseResponse ->
            val response = baseResponse.response ?: throw AppError.emptyResult()
            collector.emit(response)
        }
    }
}
