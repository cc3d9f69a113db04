/*
 * Takes a LiveData scope and emits the fixed placeholder "--" into it once per invocation.
 */
package com.taldavan.ui.activity.vehicle

import androidx.lifecycle.LiveDataScope

internal class VehicleBatteryViewModelChargeMaxTxtClosure : suspend (LiveDataScope<String>) -> Unit {
    override suspend operator fun invoke(scope: LiveDataScope<String>) {
        scope.emit("--")
    }
}
