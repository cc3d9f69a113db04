package com.taldavan.manager

import app.network.HttpRequestManager
import com.taldavan.pojo.ActuateTrunk
import com.taldavan.pojo.tesla.TrunkWhich

class TeslaManagerActuateTrunkClosure(
    private val id: String,
    private val which: TrunkWhich,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Sends the enum constant's name as the trunk value, so renaming a TrunkWhich constant
        // changes the request.
        return HttpRequestManager.get().teslaService.actuateTrunk(id, ActuateTrunk(which.name))
    }
}
