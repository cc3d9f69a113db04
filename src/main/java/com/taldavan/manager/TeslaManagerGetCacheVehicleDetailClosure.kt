package com.taldavan.manager

import app.network.ApiServiceProvider
import com.taldavan.pojo.tesla.BaseResponse

class TeslaManagerGetCacheVehicleDetailClosure(
    private val id: String
) : suspend () -> BaseResponse {

    /**
     * Despite the class name, this call stops auto conditioning for vehicle id.
     */
    override suspend fun invoke(): BaseResponse = ApiServiceProvider
        .getInstance()
        .teslaService
        .stopAutoConditioning(id)
}
