/*
 * Logs the size of each received vehicle list at level 3 under the TeslaManager tag.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.VehicleInfo
import app.log.core.util.Logger

class TeslaManagerFetchAllVehicles2Closure3 : suspend (List<VehicleInfo>) -> Unit {
    override suspend fun invoke(it: List<VehicleInfo>) {
        Logger.log(3, "TeslaManager", "fetch allVehicles: ${it.size}")
    }
}
