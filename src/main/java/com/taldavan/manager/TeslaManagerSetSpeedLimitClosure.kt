/*
 * Sends a speed limit for the vehicle id, taking the limit in km/h and sending it as a string in
 * whole mph.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.CommandResponse
import com.taldavan.pojo.speed_limit_set_limit
import app.network.HttpRequestManager

class TeslaManagerSetSpeedLimitClosure(
    val id: String,
    val limitKm: Int
) : suspend () -> CommandResponse {
    /**
     * Math.rint rounds to the nearest whole number, with halves going to even; for example, 100
     * km/h divides to 62.137 and is sent as "62".
     */
    override suspend fun invoke(): CommandResponse =
        HttpRequestManager.getInstance().teslaService.setSpeedLimit(
            id, speed_limit_set_limit(
                // km/h converted to mph
                Math.rint(limitKm / 1.609344).toInt().toString()
            )
        )
}
