package com.taldavan.manager

import e.k.a.a.j

/**
 * Debug-logs each order update; the value itself is ignored.
 */
class TeslaManagerUsingVehicleOrderClosure2x2 : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        j.g(3, "TeslaManager", "usingVehicle Order updated when store changed")
    }
}
