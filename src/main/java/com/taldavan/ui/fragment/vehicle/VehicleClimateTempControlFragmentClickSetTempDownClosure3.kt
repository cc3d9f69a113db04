/*
 * Sends the temperature-down request for the value that Click.step has already shown, one second
 * after the last tap. It then holds the fragment's requestLock while sending either the
 * minimum-temperature request (when loFanEnabled is true) or newTemp itself, shows a failure toast
 * on error, and asks for a silent climate reload. While the lock is held, step ignores further
 * taps.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.R
import app.log.core.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class VehicleClimateTempControlFragmentClickSetTempDownClosure3(
    private val click: VehicleClimateTempControlFragment.Click,
    private val newTemp: Double
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits a second before sending the request.
        delay(1000)
        val fragment = click.fragment
        fragment.requestLock.lock()
        try {
            Logger.log("adjustTempDown newTemp: $newTemp request start")
            if (fragment.activityViewModel.loFanEnabled.value == true) {
                fragment.activityViewModel
                    .setMinTemperature()
                    .catch { fragment.showMessage(fragment.getString(R.string.vehicle_command_failed), true) }
                    .collect()
            } else {
                fragment.activityViewModel
                    .setTemperature(newTemp)
                    .catch { fragment.showMessage(fragment.getString(R.string.vehicle_command_failed), true) }
                    .collect()
            }
        } finally {
            // In finally, so a failed or cancelled request still reloads and frees the lock for
            // later taps.
            fragment.activityViewModel.loadClimateStateSilently(300)
            fragment.requestLock.unlock()
        }
    }
}
