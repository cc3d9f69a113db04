package com.taldavan.manager

import app.network.ApiServiceProvider
import com.taldavan.pojo.tesla.BaseResponse

/**
 * 请求车辆状态
 */
class TeslaManagerFetchVehicleStateClosure(
    private val id: String
) : suspend () -> BaseResponse {

    /**
     * Fetches one vehicle's data by id; the result is unwrapped downstream.
     */
    override suspend fun invoke(): BaseResponse = ApiServiceProvider
        .getInstance()
        .teslaService
        .getVehicleData(id)
}
