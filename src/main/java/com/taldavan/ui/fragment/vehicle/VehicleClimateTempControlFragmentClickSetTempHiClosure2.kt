/*
 * Sends the HI request that Click.level keeps as its job: it sets the shown temperature and fan
 * flag, sends the maximum-temperature request, reports failure by toast, then reloads climate
 * state silently.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class VehicleClimateTempControlFragmentClickSetTempHiClosure2(
    private val click: VehicleClimateTempControlFragment.Click
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = click.fragment
        try {
            // Set before the request, so HI shows at once; a failed request does not restore these
            // values here.
            fragment.activityViewModel.driverTemp.value = 28.0
            fragment.activityViewModel.hiFanEnabled.value = true
            fragment.activityViewModel
                .setMaxTemperature()
                .catch { fragment.showMessage(fragment.getString(R.string.vehicle_command_failed), true) }
                .collect()
        } finally {
            fragment.activityViewModel.loadClimateStateSilently(300)
            click.job = null
        }
    }
}
