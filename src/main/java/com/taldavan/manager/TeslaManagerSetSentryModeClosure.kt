/*
 * Sends a sentry mode on/off command for the vehicle id, logging the id and flag before the call.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.CommandResponse
import com.taldavan.pojo.OnRequest
import app.network.HttpRequestManager
import app.log.core.util.Logger

class TeslaManagerSetSentryModeClosure(
    val manager: TeslaManager,
    val id: String,
    val on: Boolean
) : suspend () -> CommandResponse {
    override suspend fun invoke(): CommandResponse {
        // This runs before the request, so it records the requested flag; the flag is then turned
        // into a string by the manager's asString extension.
        Logger.log("set sentryMode result: $id $on")
        return HttpRequestManager.getInstance().teslaService.setSentryMode(id, OnRequest(with(manager) { on.asString }))
    }
}
