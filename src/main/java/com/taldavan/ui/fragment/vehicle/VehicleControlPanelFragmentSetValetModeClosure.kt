/*
 * Suspend closure that sends a valet-mode command from the control panel fragment, with heatSwitch
 * disabled while it runs. Success stores the requested state in valetMode; a flow error shows the
 * error and stores the opposite state.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.R
import com.taldavan.ext.xtCollect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * ### 代客模式
 */
class VehicleControlPanelFragmentSetValetModeClosure(
    private val fragment: VehicleControlPanelFragment,
    private val on: Boolean,
    private val password: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Disabled before the request so the switch can't be toggled again mid-command.
        fragment.dataBinding.heatSwitch.isEnabled = false
        try {
            val flow = fragment.parentVM.setValetMode(on, password).catch {
                fragment.showCommandError(it)
                // Roll the switch back to its previous state on failure
                fragment.controlViewModel.valetMode.value = !on
            }
            flow.xtCollect {
                fragment.controlViewModel.valetMode.value = on
            }
        } finally {
            // The finally block runs on success, failure or cancellation, so the editing tag is
            // cleared and the switch re-enabled every time.
            fragment.dataBinding.heatSwitch.setTag(R.id.editing, false)
            fragment.dataBinding.heatSwitch.isEnabled = true
        }
    }
}
