/*
 * Passes each fetched vehicle list straight to the manager's saveAllVehicles and suspends until
 * that save finishes.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.VehicleInfo

class TeslaManagerDoUpdateAllVehiclesJobClosure1x1(private val manager: TeslaManager) : suspend (List<VehicleInfo>) -> Unit {

    override suspend fun invoke(list: List<VehicleInfo>) {
        manager.saveAllVehicles(list)
    }
}
