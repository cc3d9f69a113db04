/*
 * Supplies the activity's view model store when invoked, reading it afresh on each call.
 */
package com.taldavan.ui.activity.route

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class DrivingRouteActivitySpecialInlinedViewModelsClosure2(
    val activity: ComponentActivity
) : () -> ViewModelStore {
    public override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
