/*
 * Gives the wrapped activity's ViewModelStore on each invocation, so callers get whatever store
 * the activity holds at that moment.
 */
package com.taldavan.ui.activity.vehicle

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VehicleBatteryActivitySpecialInlinedViewModelsClosure4(
    val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val viewModelStore = activity.viewModelStore
        return viewModelStore
    }
}
