/*
 * Wraps the getVehicles request as a suspend function with no arguments, returning the full
 * response so a later collector can unwrap the list.
 */
package com.taldavan.manager

import app.network.HttpRequestManager
import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.pojo.tesla.BaseResponse

/**
 * get all vehicles from tesla
 */
class TeslaManagerGetAllVehiclesFromTeslaClosure : suspend () -> BaseResponse<List<VehicleDetail>> {

    override suspend fun invoke(): BaseResponse<List<VehicleDetail>> = HttpRequestManager
        .getInstance()
        .teslaService
        .getVehicles()
}
