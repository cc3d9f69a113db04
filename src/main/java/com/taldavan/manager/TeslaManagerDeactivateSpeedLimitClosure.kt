/*
 * Sends the deactivate-speed-limit command for the captured vehicle id, wrapping the captured pin
 * in a PINRequest body, and returns the base command response.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.BaseCommandResponse
import app.network.HttpRequestManager
import com.taldavan.pojo.PINRequest

class TeslaManagerDeactivateSpeedLimitClosure(val id: String, val pin: String) : suspend () -> BaseCommandResponse {

    override suspend fun invoke(): BaseCommandResponse {
        val teslaService = HttpRequestManager.getInstance().teslaService
        return teslaService.deactivateSpeedLimit(id, PINRequest(pin))
    }
}
