package com.taldavan.manager

import app.network.HttpRequestManager

class TeslaManagerChargeStopClosure(val id: String) : suspend () -> Any? {

    /**
     * Returns the service's raw response for the vehicle with this id.
     */
    override suspend fun invoke(): Any? {
        val teslaService = HttpRequestManager.getInstance().teslaService
        return teslaService.stopCharging(id)
    }
}
