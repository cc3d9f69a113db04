/*
 * Wraps the honk-horn command for one vehicle id as a deferred suspend request.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.CommandResponse
import app.network.HttpRequestManager

class TeslaManagerHonkHornClosure(private val id: String) : suspend () -> CommandResponse {
    override suspend fun invoke(): CommandResponse =
        HttpRequestManager.getInstance().teslaService.honkHorn(id)
}
