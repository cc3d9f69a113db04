/*
 * Holds a vehicle id and trunk choice, and sends an actuate-trunk request when invoked.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.CommandResponse
import app.network.HttpRequestManager
import com.taldavan.pojo.ActuateTrunk
import com.taldavan.pojo.tesla.TrunkWhich

class TeslaManagerActuateTrunkClosure(
    private val id: String,
    private val which: TrunkWhich,
) : suspend () -> CommandResponse {
    override suspend fun invoke(): CommandResponse {
        // The request carries the enum constant's name, so renaming a TrunkWhich constant changes
        // what is sent.
        return HttpRequestManager.getInstance().teslaService.actuateTrunk(id, ActuateTrunk(which.name))
    }
}
