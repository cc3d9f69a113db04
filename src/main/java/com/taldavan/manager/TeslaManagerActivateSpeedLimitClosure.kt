/*
 * Holds a vehicle id and PIN, and sends the speed-limit activation request through the shared
 * Tesla service only when invoked.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.BaseCommandResponse
import app.network.HttpRequestManager
import com.taldavan.pojo.PINRequest

class TeslaManagerActivateSpeedLimitClosure(
    private val id: String,
    private val pin: String,
) : suspend () -> BaseCommandResponse {
    override suspend fun invoke(): BaseCommandResponse {
        return HttpRequestManager.getInstance().teslaService.activateSpeedLimit(id, PINRequest(pin))
    }
}
