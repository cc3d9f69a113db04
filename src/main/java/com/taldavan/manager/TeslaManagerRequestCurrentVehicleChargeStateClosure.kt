/*
 * Fetches the current vehicle's charge state from the Tesla service through the shared
 * HttpRequestManager. It authenticates with the manager's current token.
 */
package com.taldavan.manager

import app.network.HttpRequestManager
import com.taldavan.pojo.tesla.ChargeState
import com.taldavan.pojo.tesla.BaseResponse

/**
 * 请求当前车辆的充电状态信息
 */
class TeslaManagerRequestCurrentVehicleChargeStateClosure(private val manager: TeslaManager) :
    suspend () -> BaseResponse<ChargeState>? {
    override suspend fun invoke(): BaseResponse<ChargeState>? {
        // Without a token, no request is made and null is returned.
        val token = manager.currentToken ?: return null
        return HttpRequestManager.getInstance().teslaService.getChargeState(token)
    }
}
