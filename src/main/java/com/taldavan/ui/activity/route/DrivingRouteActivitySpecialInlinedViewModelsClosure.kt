/*
 * Supplies a view model factory on demand, returning the activity's default factory each time it
 * is invoked.
 */
package com.taldavan.ui.activity.route

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class DrivingRouteActivitySpecialInlinedViewModelsClosure(
    val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    public override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
