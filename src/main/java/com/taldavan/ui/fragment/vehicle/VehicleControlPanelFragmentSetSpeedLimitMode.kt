/*
 * Sends a speed limit mode command with a PIN through parentVM, keeping seatSwitch disabled and
 * tagged as editing until collection ends.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.R
import com.taldavan.ext.xtCollect
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

suspend fun VehicleControlPanelFragment.setSpeedLimitMode(on: Boolean, pin: String) {
    dataBinding.seatSwitch.isEnabled = false
    dataBinding.seatSwitch.setTag(R.id.editing, true)
    try {
        parentVM.setSpeedLimitMode(on, pin)
            .flowOn(Dispatchers.Main).catch {
                showCommandError(it)
                // On error the switch is set to !on.
                dataBinding.seatSwitch.setOpened(!on)
            }.xtCollect {
                dataBinding.seatSwitch.setOpened(on)
                try {
                    // The speed text is parsed and reapplied; empty or non-numeric text such as ""
                    // throws, and the exception is only logged.
                    handleSpeedLimitSelect(dataBinding.speedText.text.toString().toInt())
                } catch (e: Exception) {
                    LogUtils.e(e.toString())
                }
            }
    } finally {
        // Runs in finally, so this line also logs after a failed or cancelled command.
        LogUtils.d("setSpeedLimitMode ok, $on")
        dataBinding.seatSwitch.setTag(R.id.editing, false)
        dataBinding.seatSwitch.isEnabled = true
    }
}
