package com.taldavan.ui.fragment.vehicle

import com.taldavan.manager.TeslaManager
import com.taldavan.ui.widget.button.ProgressButtonRoundSmall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

// The dashboard's climate commands, as its set-temp and climate closures call them.

/** The dashboard's vehicle view model is the container's. */
internal val VehicleDashboardFragment.vehicleViewModel: VehicleContainerViewModel
    get() = containerViewModel

internal fun showCommandError(fragment: VehicleDashboardFragment, throwable: Throwable) =
    fragment.showCommandError(throwable)

internal fun ProgressButtonRoundSmall.getSelect() = select

fun VehicleContainerViewModel.switchClimate(on: Boolean, onSucc: (String) -> Unit) = switchAutoConditioning(on, onSucc)

/**
 * Sets the driver and passenger temperature one 0.5° step down (or up) from the shown setting,
 * within the car's limits; on success the new setting is shown and reported through [onSucc].
 */
fun VehicleContainerViewModel.changeTemperature(down: Boolean, onSucc: (String) -> Unit): Flow<Boolean> {
    val climate = vehicleDetail.value?.climateState
    val current = temperatureSetting.value?.takeIf { it >= 0 } ?: climate?.driverTempSetting ?: 23.0
    val target = (current + if (down) -0.5 else 0.5)
        .coerceIn(climate?.minAvailTemp ?: 15.0, climate?.maxAvailTemp ?: 28.0)
    val manager = TeslaManager.instance
    return manager.setClimateTemperature(manager.currentVehicleId.orEmpty(), target, target)
        .map { it.result == true }
        .onEach { success ->
            if (success) {
                temperatureSetting.value = target
                onSucc("温度已调至 $target°")
            }
        }
        .flowOn(Dispatchers.Main)
}

fun VehicleContainerViewModel.stepTemp(up: Boolean, onSucc: (String) -> Unit) = changeTemperature(!up, onSucc)
