/*
 * Presents a flow of response envelopes as a flow of bare charge states. It works as a
 * hand-written map over upstream.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.BaseResponse
import com.taldavan.pojo.tesla.ChargeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取充电状态
 */
class TeslaManagerRequestCurrentVehicleChargeStateInlinedMapClosure(private val upstream: Flow<BaseResponse<ChargeState>?>) :
    Flow<ChargeState?> {
    override suspend fun collect(collector: FlowCollector<ChargeState?>) {
        // Each collect call starts its own collection of upstream, so separate collectors do not
        // share emissions.
        upstream.collect(RequestCurrentVehicleChargeStateCollector(collector))
    }

}
