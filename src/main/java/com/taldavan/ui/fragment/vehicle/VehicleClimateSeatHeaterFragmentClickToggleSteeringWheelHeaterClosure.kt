/*
 * Toggles the steering wheel heater as a suspend function of a coroutine scope, holding the
 * fragment's uiLock throughout. It collects the view model's toggle flow, logs and toasts on
 * failure, then always triggers a silent climate state reload.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.R
import com.taldavan.ui.activity.vehicle.VehicleClimateControlActivity
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.withLock

class VehicleClimateSeatHeaterFragmentClickToggleSteeringWheelHeaterClosure(
    private val click: VehicleClimateSeatHeaterFragment.Click
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = click.fragment
        // Other coroutines calling withLock on the same mutex suspend until this command and the
        // reload call finish.
        fragment.uiLock.withLock {
            try {
                val vm = fragment.climateVm
                // flowOn puts the upstream on Main; collect() only drives the flow and discards
                // its values, and catch handles only upstream errors.
                vm.toggleSteeringWheelHeater()
                    .flowOn(Dispatchers.Main)
                    .catch { e ->
                        LogUtils.d("toggle steeringWheelHeater failed: $e")
                        (fragment.requireActivity() as VehicleClimateControlActivity)
                            .showToast(fragment.getString(R.string.vehicle_command_failed))
                    }
                    .collect()
            } finally {
                // Reload the climate state whether or not the command succeeded.
                fragment.climateVm.loadClimateStateSilently(500L)
            }
        }
    }
}
