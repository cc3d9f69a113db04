/*
 * Sends a set-charge-limit command for the vehicle id through the shared Tesla service and returns
 * its response.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.CommandResponse
import com.taldavan.pojo.set_charge_limit
import app.network.HttpRequestManager

class TeslaManagerSetChargeLimitClosure(
    val id: String,
    val percent: Int
) : suspend () -> CommandResponse {
    /**
     * The percent is sent as its decimal string, so 80 goes as "80"; nothing checks its range
     * here.
     */
    override suspend fun invoke(): CommandResponse =
        HttpRequestManager.getInstance().teslaService.setChargeLimit(id, set_charge_limit(percent.toString()))
}
