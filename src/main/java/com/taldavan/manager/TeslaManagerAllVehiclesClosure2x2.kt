/*
 * Suspend callback that ignores its argument and only logs a fixed message.
 */
package com.taldavan.manager

import app.log.core.util.Logger

class TeslaManagerAllVehiclesClosure2x2 : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        Logger.log(3, "TeslaManager", "allVehicles updated when store changed.")
    }
}
