/*
 * Returns the activity's ViewModelStore, read on every call rather than at construction, and
 * throws if read before the activity is attached.
 */
package com.taldavan.ui.activity.vehicle

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VehicleBatteryActivitySpecialInlinedViewModelsClosure2(
    val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val viewModelStore = activity.viewModelStore
        return viewModelStore
    }
}
