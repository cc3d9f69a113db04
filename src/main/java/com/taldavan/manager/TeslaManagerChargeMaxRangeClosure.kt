/*
 * Asks the Tesla service to set charging to max range for the vehicle id captured at construction,
 * then returns its command response.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.CommandResponse
import app.network.HttpRequestManager

class TeslaManagerChargeMaxRangeClosure(val id: String) : suspend () -> CommandResponse {

    override suspend fun invoke(): CommandResponse {
        val teslaService = HttpRequestManager.getInstance().teslaService
        return teslaService.setChargeMaxRange(id)
    }
}
