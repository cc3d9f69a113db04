/*
 * Sends a valet mode command for the vehicle id with the on flag and password, returning the
 * service response.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.CommandResponse
import com.taldavan.pojo.SetValetMode
import app.network.HttpRequestManager

class TeslaManagerSetValetModeClosure(
    val id: String,
    val on: Boolean,
    val password: String
) : suspend () -> CommandResponse {
    /**
     * Both the flag and the password go unchanged into SetValetMode.
     */
    override suspend fun invoke(): CommandResponse =
        HttpRequestManager.getInstance().teslaService.setValetMode(id, SetValetMode(on, password))
}
