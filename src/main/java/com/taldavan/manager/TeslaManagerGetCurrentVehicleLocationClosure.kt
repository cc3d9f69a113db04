package com.taldavan.manager

import app.network.ApiServiceProvider
import com.taldavan.pojo.tesla.BaseResponse

/**
 * 获取当前选中车辆的位置信息
 */
class TeslaManagerGetCurrentVehicleLocationClosure(
    private val manager: TeslaManager
) : suspend () -> BaseResponse {

    /**
     * With no vehicle in use, the interpolated id becomes the text "null".
     */
    override suspend fun invoke(): BaseResponse = ApiServiceProvider
        .getInstance()
        .teslaService
        .getVehicleDataEndpoints("${manager.getUsingVehicle().value?.id}", "location_data")
}
