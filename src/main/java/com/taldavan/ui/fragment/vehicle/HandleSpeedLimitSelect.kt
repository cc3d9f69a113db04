/*
 * Sends the chosen limit and ignores the emitted results; only errors reach the user, through
 * showCommandError.
 */
package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

suspend fun VehicleControlPanelFragment.handleSpeedLimitSelect(limitKm: Int) {
    parentVM.setSpeedLimit(limitKm).flowOn(Dispatchers.Main).catch {
        showCommandError(it)
    }.collect()
}
