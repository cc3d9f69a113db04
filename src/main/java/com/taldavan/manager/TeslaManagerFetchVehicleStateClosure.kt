/*
 * Wraps one getVehicleData request for a fixed vehicle id as a suspend function.
 */
package com.taldavan.manager

import app.network.HttpRequestManager
import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.pojo.tesla.BaseResponse

/**
 * 请求车辆状态
 */
class TeslaManagerFetchVehicleStateClosure(
    private val id: String
) : suspend () -> BaseResponse<VehicleDetail> {

    /**
     * The full BaseResponse is returned without unwrapping, so null checks happen in the
     * collector.
     */
    override suspend fun invoke(): BaseResponse<VehicleDetail> = HttpRequestManager
        .getInstance()
        .teslaService
        .getVehicleData(id)
}
