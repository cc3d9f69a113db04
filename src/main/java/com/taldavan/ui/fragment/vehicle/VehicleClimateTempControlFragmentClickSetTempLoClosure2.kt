/*
 * Marks the low setting on the activity view model through tempLo and tempLoVisibility, then
 * collects setTempLevel and shows a failure message if that flow errors.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.xtCollect

class VehicleClimateTempControlFragmentClickSetTempLoClosure2(
    private val click: VehicleClimateTempControlFragment.Click
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = click.fragment
        try {
            // 设置为LO档，15度
            with(fragment.requireActivityViewModel()) {
                tempLo.value = 15.0
                tempLoVisibility.value = true
                (setTempLevel().catch {
                    fragment.showMessage(
                        fragment.getString(R.string.vehicle_command_failed), true
                    )
                }).xtCollect()
            }
        } finally {
            // Runs whether the command succeeds, fails or is cancelled, so a refresh is always
            // queued and click.job cleared.
            fragment.requireActivityViewModel().scheduleRefresh(300)
            click.job = null
        }
    }
}
