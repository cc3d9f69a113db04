package com.taldavan.manager

import app.network.ApiServiceProvider
import com.taldavan.pojo.tesla.BaseResponse

/**
 * 闪灯
 */
class TeslaManagerFlashLightClosure(
    private val id: String
) : suspend () -> BaseResponse {

    /**
     * Returns the raw response for the flash request on vehicle id.
     */
    override suspend fun invoke(): BaseResponse = ApiServiceProvider
        .getInstance()
        .teslaService
        .flashLights(id)
}
