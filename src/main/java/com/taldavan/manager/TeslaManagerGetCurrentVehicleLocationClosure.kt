/*
 * Requests only the location_data endpoint for the manager's selected vehicle, reading
 * usingVehicle each time the function is invoked.
 */
package com.taldavan.manager

import app.network.HttpRequestManager
import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.pojo.tesla.BaseResponse

/**
 * 获取当前选中车辆的位置信息
 */
class TeslaManagerGetCurrentVehicleLocationClosure(
    private val manager: TeslaManager
) : suspend () -> BaseResponse<VehicleDetail> {

    /**
     * With no vehicle selected, the template produces the text "null" as the id, and the request
     * is still sent.
     */
    override suspend fun invoke(): BaseResponse<VehicleDetail> = HttpRequestManager
        .getInstance()
        .teslaService
        .getVehicleDataEndpoints("${manager.usingVehicle.value?.id}", "location_data")
}
