/*
 * Sends a clear-PIN request for the given PIN and updates the speed-limit views on each emitted
 * result. flowOn affects only the view-model flow upstream, so catch and onEach run in the
 * collector's context; catch handles only upstream errors, and collect suspends until the flow
 * completes.
 */
package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.hide
import com.taldavan.ext.show

suspend fun VehicleControlPanelFragment.clearSpeedLimitPin(pin: String) {
    parentVM.clearSpeedLimitPin(pin).flowOn(Dispatchers.Main)
        .catch { showCommandError(it) }
        .onEach {
        dataBinding.speedLimitModeSummary.hide()
        dataBinding.speedLimitPinClearBtn.show()
    }.collect()
}
