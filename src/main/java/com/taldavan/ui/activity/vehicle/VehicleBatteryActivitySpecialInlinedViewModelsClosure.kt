/*
 * Returns the activity's default ViewModel factory, read on every call, and throws while the
 * activity has no application.
 */
package com.taldavan.ui.activity.vehicle

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VehicleBatteryActivitySpecialInlinedViewModelsClosure(
    val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
