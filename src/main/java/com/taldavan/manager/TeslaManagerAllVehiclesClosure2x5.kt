/*
 * Suspend callback that logs the size of a loaded vehicle list, for example "size: 0" for an empty
 * list.
 */
package com.taldavan.manager

import app.log.core.util.Logger
import com.taldavan.pojo.tesla.VehicleInfo

class TeslaManagerAllVehiclesClosure2x5 : suspend (List<VehicleInfo>) -> Unit {

    override suspend fun invoke(list: List<VehicleInfo>) {
        Logger.log(3, "TeslaManager", "load AllVehicles done, size: ${list.size}")
    }
}
