/*
 * Sends a sentry mode command through parentVM and writes the result into
 * controlViewModel.sentryMode, keeping acSwitch disabled and tagged as editing while the flow is
 * collected.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.R
import com.taldavan.ext.xtCollect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

suspend fun VehicleControlPanelFragment.setSentryMode(on: Boolean) {
    dataBinding.acSwitch.isEnabled = false
    dataBinding.acSwitch.setTag(R.id.editing, true)
    try {
        parentVM.setSentryMode(on)
            .flowOn(Dispatchers.Main).catch {
                showCommandError(it)
                // On any error the value is set to !on, the opposite of the requested state.
                controlViewModel.sentryMode.value = !on
            }.xtCollect {
                controlViewModel.sentryMode.value = on
            }
    } finally {
        // Runs on success, error or cancellation, so the switch is re-enabled and its editing tag
        // cleared.
        dataBinding.acSwitch.setTag(R.id.editing, false)
        dataBinding.acSwitch.isEnabled = true
    }
}
