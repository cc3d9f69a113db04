/*
 * Invoking this sends the stopAutoConditioning request for the given vehicle id through
 * teslaService and returns its BaseCommandResponse unchanged.
 */
package com.taldavan.manager

import app.network.HttpRequestManager
import com.taldavan.pojo.tesla.BaseCommandResponse

class TeslaManagerGetCacheVehicleDetailClosure(
    private val id: String
) : suspend () -> BaseCommandResponse {

    override suspend fun invoke(): BaseCommandResponse = HttpRequestManager
        .getInstance()
        .teslaService
        .stopAutoConditioning(id)
}
