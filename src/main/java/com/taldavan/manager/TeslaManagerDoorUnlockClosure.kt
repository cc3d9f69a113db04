/*
 * When invoked, asks the shared HTTP service to unlock doors for the stored id and returns the
 * response.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.BaseCommandResponse
import app.network.HttpRequestManager

class TeslaManagerDoorUnlockClosure(
    private val id: String,
) : suspend () -> BaseCommandResponse {

    override suspend fun invoke(): BaseCommandResponse {
        return HttpRequestManager.getInstance().teslaService.unlockDoors(id)
    }
}
