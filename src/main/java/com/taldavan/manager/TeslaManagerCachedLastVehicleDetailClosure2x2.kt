/*
 * Suspend callback that ignores its argument and logs a fixed cache-update message.
 */
package com.taldavan.manager

import app.log.core.util.Logger

class TeslaManagerCachedLastVehicleDetailClosure2x2 : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        Logger.log(6, "MSHBind", "update cachedLastVehicleDetail. update")
    }
}
