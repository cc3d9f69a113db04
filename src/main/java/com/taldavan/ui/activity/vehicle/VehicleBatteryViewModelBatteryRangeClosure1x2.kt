/*
 * Forwards every value, null included, unchanged into the LiveData scope it was built with.
 */
package com.taldavan.ui.activity.vehicle

import androidx.lifecycle.LiveDataScope

internal class VehicleBatteryViewModelBatteryRangeClosure1x2(private val liveData: LiveDataScope<Int?>) :
    suspend (Int?) -> Unit {
    override suspend operator fun invoke(value: Int?) {
        liveData.emit(value)
    }
}
