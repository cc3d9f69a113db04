/*
 * Emits a non-null level as percent text, so 76 becomes "76%"; a null value emits nothing.
 */
package com.taldavan.ui.activity.vehicle

import androidx.lifecycle.LiveDataScope

internal class VehicleBatteryViewModelBatteryLevelTxtClosure1x2(private val liveData: LiveDataScope<String>) :
    suspend (Int?) -> Unit {
    override suspend operator fun invoke(value: Int?) {
        value?.apply {
            liveData.emit("$this%")
        }
    }
}
