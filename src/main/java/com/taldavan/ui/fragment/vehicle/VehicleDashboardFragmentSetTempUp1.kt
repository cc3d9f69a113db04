package com.taldavan.ui.fragment.vehicle

import com.taldavan.ext.xtCollect
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

private suspend fun VehicleDashboardFragment.setTempUp1() {
    // Collecting is what runs the step. Success text shows as a top toast and errors go to
    // showCommandError.
    vehicleViewModel.stepTemp(up = true) {
        ShowToast.show(it, ShowToast.Type.SUCCESS, gravity = ShowToast.Gravity.TOP)
    }.catch {
        showCommandError(it)
    }.xtCollect {
        // Emitted values need no handling here
    }
}

/** Switches the climate on before a higher temperature is set from the dashboard. */
class VehicleDashboardFragmentClickSetTempUpClosure(
    private val click: VehicleDashboardFragment.Click
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = click.fragment.setTempUp1()
}
