/*
 * Unwraps each Tesla response envelope and passes its charge-state payload to the downstream
 * collector.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.BaseResponse
import com.taldavan.pojo.tesla.ChargeState
import kotlinx.coroutines.flow.FlowCollector

class RequestCurrentVehicleChargeStateCollector(private val downstream: FlowCollector<ChargeState?>) :
    FlowCollector<BaseResponse<ChargeState>?> {
    override suspend fun emit(value: BaseResponse<ChargeState>?) {
        // A null envelope and a null payload both reach downstream as null.
        downstream.emit(value?.response as ChargeState?)
    }
}
