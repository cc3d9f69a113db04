/*
 * Returns the activity's ViewModelStore whenever it is invoked, reading it at call time so the
 * activity's current store is used.
 */
package com.taldavan.ui.activity.vehicle

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class VehicleChargingRecordDetailActivitySpecialInlinedViewModelsClosure2(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
