/*
 * Returns the activity's default ViewModelProvider.Factory whenever it is invoked, reading it from
 * the activity at call time rather than at construction.
 */
package com.taldavan.ui.activity.vehicle

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class VehicleChargingRecordDetailActivitySpecialInlinedViewModelsClosure(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
