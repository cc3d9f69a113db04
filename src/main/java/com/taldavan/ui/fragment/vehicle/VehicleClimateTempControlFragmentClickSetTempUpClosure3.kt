/*
 * Sends a raised temperature after a delay, holding the fragment's requestLock. It collects
 * setTempHiLevel when tempHiVisibility is true and setTemp(newTemp) otherwise, and shows a failure
 * message if the flow errors.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import app.log.core.util.Logger
import com.taldavan.ext.xtCollect
import kotlinx.coroutines.delay

class VehicleClimateTempControlFragmentClickSetTempUpClosure3(
    private val click: VehicleClimateTempControlFragment.Click,
    private val newTemp: Double
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = click.fragment
        // A cancellation during this wait stops the request before the lock is taken.
        delay(1000)
        fragment.requestLock.lock()
        try {
            Logger.log("adjustTempUp newTemp: $newTemp request start")
            with(fragment.requireActivityViewModel()) {
                // Only an explicit true selects the high level; false or null uses setTemp.
                if (this.tempHiVisibility.value == true) {
                    (setTempHiLevel().catch {
                            fragment.showMessage(
                                fragment.getString(R.string.vehicle_command_failed), true
                            )
                        }).xtCollect()
                } else {
                    (setTemp(newTemp).catch {
                        fragment.showMessage(fragment.getString(R.string.vehicle_command_failed), true)
                    }).xtCollect()
                }
            }
        } finally {
            // The lock is taken before try, so this block releases only a lock this coroutine
            // holds.
            fragment.requireActivityViewModel().scheduleRefresh(300)
            fragment.requestLock.unlock()
        }
    }
}
