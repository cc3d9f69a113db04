/*
 * Wraps the wake-up request for one vehicle id as a suspend function that returns the service's
 * BaseResponse unchanged.
 */
package com.taldavan.manager

import app.network.HttpRequestManager
import com.taldavan.pojo.tesla.BaseResponse
import com.taldavan.pojo.tesla.VehicleDetail

/**
 * 唤醒车辆。
 */
class TeslaManagerWakeUpTeslaClosure(private val id: String) : suspend () -> BaseResponse<VehicleDetail> {
    override suspend fun invoke(): BaseResponse<VehicleDetail> {
        return HttpRequestManager.getInstance().teslaService.wakeUp(id)
    }
}
