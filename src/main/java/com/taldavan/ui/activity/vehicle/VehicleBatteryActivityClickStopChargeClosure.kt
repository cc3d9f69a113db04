/*
 * Suspend block that sends the stop-charge command for TeslaManager's current vehicle and collects
 * the answer in the calling coroutine, without reading its scope argument. A failure is logged and
 * shown as a toast on the click's activity, and each answer starts a charge-state refresh.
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

class VehicleBatteryActivityClickStopChargeClosure(
    val click: VehicleBatteryActivity.Click
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val teslaManager = TeslaManager.instance
        // flowOn affects only the steps above it, so the command and catch run on the main thread
        // for the toast. Because catch ends the flow without emitting, a failure triggers no
        // refresh.
        teslaManager.chargeStop(teslaManager.currentVehicleId ?: "")
            .catch { e ->
                Logger.log("stopCharge failed: $e")
                val activity = click.activity
                val string = activity.getString(R.string.vehicle_command_failed)
                activity.showToast(string, true)
            }
            .flowOn(Dispatchers.Main)
            .onEach {
                // Refresh the charge state once the command has answered
                val viewModel = click.activity.viewModel
                viewModel.viewModelScope.launch(block = VehicleBatteryViewModelUpdateChargeStateClosure(viewModel))
            }
            .collect()
    }
}
