/*
 * Suspend block that requests the current vehicle's charge state through the manager singleton,
 * maps the response with a closure and writes each result into model.chargeState. Failures are
 * logged, not rethrown, so invoke completes normally.
 */
package com.taldavan.ui.activity.vehicle

import app.log.core.util.Logger
import com.taldavan.manager.TeslaManager
import com.taldavan.manager.TeslaManagerRequestCurrentVehicleChargeStateClosure
import com.taldavan.manager.TeslaManagerRequestCurrentVehicleChargeStateInlinedMapClosure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.requestFlow

class VehicleBatteryViewModelUpdateChargeStateClosure(
    private val model: VehicleBatteryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = TeslaManager.getInstance()
        TeslaManagerRequestCurrentVehicleChargeStateInlinedMapClosure(
            requestFlow(block = TeslaManagerRequestCurrentVehicleChargeStateClosure(manager))
        )
            .onEach { model.chargeState.value = it }
            .catch { cause ->
                Logger.error("updateChargeState failed: $cause")
            }
            .collect()
    }
}
