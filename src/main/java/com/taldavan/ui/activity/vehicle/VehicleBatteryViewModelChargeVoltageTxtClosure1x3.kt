/*
 * Serves as a suspend callback that emits each received text into the wrapped LiveDataScope.
 */
package com.taldavan.ui.activity.vehicle

import androidx.lifecycle.LiveDataScope

class VehicleBatteryViewModelChargeVoltageTxtClosure1x3(val liveData: LiveDataScope<String>) : suspend (String) -> Unit {
    override suspend fun invoke(text: String) {
        liveData.emit(text)
    }
}
