/*
 * Lowers the cabin temperature. The closure's invoke calls setTemp3 on the click's fragment, which
 * waits one second and then holds the fragment's lock while one climate command runs. The raising
 * path in this package takes the same lock. Each send ends with endSend(300L).
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.R
import com.taldavan.utils.ShowToast
import app.log.core.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

private suspend fun VehicleDashboardFragment.setTemp3(newTemp: Double) {
    delay(1000)
    // The lock is taken only after the delay, so the one-second wait never holds it.
    lock.lock()
    try {
        Logger.debug("adjustTempDown newTemp: $newTemp request start")
        // A null or false flag counts as off and sends newTemp. When the flag is on, the command
        // takes no temperature, so newTemp is only logged.
        if (climateViewModel.airDrycEnable.value == true) {
            climateViewModel.setAcDifferentTemp()
                .catch { ShowToast.show(getString(R.string.vehicle_command_failed)) }
                .collect()
        } else {
            climateViewModel.setTemp(newTemp)
                .catch { ShowToast.show(getString(R.string.vehicle_command_failed)) }
                .collect()
        }
    } finally {
        // Runs on success and failure alike, before the lock is released
        climateViewModel.endSend(300L)
        lock.unlock()
    }
}

/** Sends the lowered temperature a second after the click. */
class VehicleDashboardFragmentClickSetTempDownClosure3(
    private val click: VehicleDashboardFragment.Click,
    private val newTemp: Double
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = click.fragment.setTemp3(newTemp)
}
