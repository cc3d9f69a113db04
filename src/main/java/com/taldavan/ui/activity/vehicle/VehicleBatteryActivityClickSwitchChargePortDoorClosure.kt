/*
 * Suspend block that opens the current vehicle's charge port door when realOpen is true and closes
 * it otherwise, collecting the answer in the calling coroutine. A failure is logged with the
 * requested direction and shown as a toast, and each answer launches a charge-state refresh.
 */
package com.taldavan.ui.activity.vehicle

import androidx.lifecycle.viewModelScope
import com.taldavan.R
import com.taldavan.manager.TeslaManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.log.core.util.Logger

class VehicleBatteryActivityClickSwitchChargePortDoorClosure(
    val click: VehicleBatteryActivity.Click,
    val realOpen: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val teslaManager = TeslaManager.instance
        val commandFlow = if (realOpen) {
            teslaManager.chargePortDoorOpen(teslaManager.currentVehicleId ?: "")
        } else {
            teslaManager.chargePortDoorClose(teslaManager.currentVehicleId ?: "")
        }
        // flowOn covers only the operators above it, so the command and catch run on the main
        // thread, while onEach runs where collect was called.
        commandFlow
            .catch { e ->
                Logger.log("switchChargePortDoor(open:$realOpen) failed: $e")
                val activity = click.activity
                val string = activity.getString(R.string.vehicle_command_failed)
                activity.showToast(string, true)
            }
            .flowOn(Dispatchers.Main)
            .onEach {
                // Refresh the charge state once the command has answered
                val viewModel = click.activity.viewModel
                // The refresh is launched but not joined, so collect finishes without waiting for
                // it.
                viewModel.viewModelScope.launch(block = VehicleBatteryViewModelUpdateChargeStateClosure(viewModel))
            }
            .collect()
    }
}
