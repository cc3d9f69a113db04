/*
 * Logs the display name and id of each vehicle info passed in, separated by a space, under the
 * TeslaManager tag.
 */
package com.taldavan.manager

import app.log.core.util.Logger
import com.taldavan.pojo.tesla.VehicleInfo

internal class TeslaManagerFetchUsingVehicleClosure3 : suspend (VehicleInfo) -> Unit {

    override suspend fun invoke(info: VehicleInfo) {
        Logger.log(
            3,
            "TeslaManager",
            "fetch usingVehicle: " + info.displayName + ' ' + info.id
        )
    }
}
