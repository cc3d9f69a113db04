/*
 * Forwards each string it receives unchanged into the LiveData scope given at construction.
 */
package com.taldavan.ui.activity.vehicle

import androidx.lifecycle.LiveDataScope

internal class VehicleBatteryViewModelBatteryRangeTxtClosure1x2(private val liveData: LiveDataScope<String>) :
    suspend (String) -> Unit {
    override suspend operator fun invoke(value: String) {
        liveData.emit(value)
    }
}
