/*
 * Wraps the request for the current vehicle's detail as a suspend function that a later flow step
 * can invoke.
 */
package com.taldavan.manager

import app.network.HttpRequestManager
import com.taldavan.pojo.tesla.BaseResponse
import com.taldavan.pojo.tesla.VehicleDetail

class TeslaManagerGetCurrentVehicleStateClosure(private val manager: TeslaManager) :
    suspend () -> BaseResponse<VehicleDetail?> {
    /**
     * The selected vehicle is read on each call, not at construction.
     */
    override suspend fun invoke(): BaseResponse<VehicleDetail?> =
        HttpRequestManager.getInstance()
            .teslaService
            .getVehicle(manager.usingVehicle.value?.id.toString())
}
