/*
 * Suspending action that asks the shared HttpRequestManager service to clear the speed-limit PIN
 * for vehicle id, sending pin inside a PINRequest.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.CommandResponse
import app.network.HttpRequestManager
import com.taldavan.pojo.PINRequest

class TeslaManagerSpeedLimitClearPinClosure(private val id: String, private val pin: String) : suspend () -> CommandResponse {

    override suspend fun invoke(): CommandResponse = HttpRequestManager
        .getInstance()
        .teslaService
        .clearSpeedLimitPin(id, PINRequest(pin))
}
