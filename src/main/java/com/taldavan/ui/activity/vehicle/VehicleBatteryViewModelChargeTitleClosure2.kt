/*
 * Serves as a suspend callback that accepts any value and ignores it.
 */
package com.taldavan.ui.activity.vehicle

class VehicleBatteryViewModelChargeTitleClosure2 : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
    }
}
