/*
 * Relays every received string unchanged into the held LiveData scope, suspending until that emit
 * completes.
 */
package com.taldavan.ui.activity.vehicle

import androidx.lifecycle.LiveDataScope

internal class VehicleBatteryViewModelChargePowerTxtClosure1x3(private val liveData: LiveDataScope<String>) :
    suspend (String) -> Unit {
    override suspend operator fun invoke(value: String) {
        liveData.emit(value)
    }
}
