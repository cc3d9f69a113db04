/*
 * Suspend callback that ignores its argument and logs the bound vehicle's display name and id.
 */
package com.taldavan.manager

import app.log.core.util.Logger
import com.taldavan.pojo.tesla.VehicleInfo

class TeslaManagerBindUsingVehicleClosure5(
    private val vehicle: VehicleInfo
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        Logger.i("bindUsingVehicle ${vehicle.displayName}[${vehicle.id}]")
    }
}
