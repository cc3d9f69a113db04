/*
 * Sends a max-preconditioning on/off command for the vehicle id and returns the service response.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.CommandResponse
import com.taldavan.pojo.OnRequest
import app.network.HttpRequestManager

class TeslaManagerSetPreconditioningMaxClosure(
    val manager: TeslaManager,
    val id: String,
    val on: Boolean
) : suspend () -> CommandResponse {
    /**
     * The flag becomes a string through an asString extension that needs the manager as its
     * receiver, hence the with block.
     */
    override suspend fun invoke(): CommandResponse =
        HttpRequestManager.getInstance().teslaService.setPreconditioningMax(id, OnRequest(with(manager) { on.asString }))
}
