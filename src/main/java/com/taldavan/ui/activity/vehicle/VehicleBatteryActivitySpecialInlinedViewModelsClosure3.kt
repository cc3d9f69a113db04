/*
 * Gives the default ViewModel factory of the wrapped activity each time it is invoked; the object
 * caches nothing.
 */
package com.taldavan.ui.activity.vehicle

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VehicleBatteryActivitySpecialInlinedViewModelsClosure3(
    val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
