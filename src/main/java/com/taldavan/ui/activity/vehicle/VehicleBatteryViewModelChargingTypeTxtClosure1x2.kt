/*
 * Serves as a suspend callback that emits each charging-type text into the wrapped LiveDataScope.
 */
package com.taldavan.ui.activity.vehicle

import androidx.lifecycle.LiveDataScope

class VehicleBatteryViewModelChargingTypeTxtClosure1x2(val liveData: LiveDataScope<String>) : suspend (String) -> Unit {
    override suspend fun invoke(text: String) {
        liveData.emit(text)
    }
}
