package com.taldavan.manager

import app.network.HttpRequestManager
import com.taldavan.pojo.PINRequest

class TeslaManagerActivateSpeedLimitClosure(
    private val id: String,
    private val pin: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The PIN travels in the request body, the vehicle id in the path argument.
        return HttpRequestManager.get().teslaService.activateSpeedLimit(id, PINRequest(pin))
    }
}
