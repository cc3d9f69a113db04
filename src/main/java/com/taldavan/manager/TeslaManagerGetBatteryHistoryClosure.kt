package com.taldavan.manager

import app.network.ApiServiceProvider
import com.taldavan.pojo.tesla.BaseResponse

class TeslaManagerGetBatteryHistoryClosure(
    private val vin: String
) : suspend () -> BaseResponse {

    /**
     * Keyed by vin and sent through apiService, not teslaService.
     */
    override suspend fun invoke(): BaseResponse {
        return ApiServiceProvider.getInstance()
            .apiService
            .getBatteryHistory(vin)
    }
}
