package com.taldavan.manager

import app.network.ApiServiceProvider
import com.taldavan.pojo.tesla.BaseResponse

/**
 * get all vehicles from tesla
 */
class TeslaManagerGetAllVehiclesFromTeslaClosure : suspend () -> BaseResponse {

    /**
     * Takes no id, so every call lists all vehicles of the account.
     */
    override suspend fun invoke(): BaseResponse = ApiServiceProvider
        .getInstance()
        .teslaService
        .getVehicles()
}
