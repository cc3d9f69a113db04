/*
 * Routes the dashboard's climate and set-temp code to the container view model. Its view model is
 * containerViewModel, and errors go to the fragment's showCommandError. switchClimate,
 * changeTemperature and stepTemp all call switchAutoConditioning with the flag and success
 * callback they receive.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.ui.widget.button.ProgressButtonRoundSmall
import kotlinx.coroutines.flow.map

// The dashboard's climate commands under the names its set-temp and climate closures call, and
// those closures as coroutine bodies the dashboard's clicks launch.

/** The dashboard's vehicle view model is the container's. */
internal val VehicleDashboardFragment.vehicleViewModel: VehicleContainerViewModel
    get() = containerViewModel

internal fun showCommandError(fragment: VehicleDashboardFragment, throwable: Throwable) =
    fragment.showCommandError(throwable)

internal fun ProgressButtonRoundSmall.getSelect() = select

// switching the climate on (or off); a set-temp click switches it on first when it is off
fun VehicleContainerViewModel.switchClimate(on: Boolean, onSucc: (String) -> Unit) = switchAutoConditioning(on, onSucc)
/**
 * Only an emitted true gives true, so false and null both map to false.
 */
fun VehicleContainerViewModel.changeTemperature(on: Boolean, onSucc: (String) -> Unit) =
    switchAutoConditioning(on, onSucc).map { it == true }
/**
 * up is passed where switchClimate passes on.
 */
fun VehicleContainerViewModel.stepTemp(up: Boolean, onSucc: (String) -> Unit) = switchAutoConditioning(up, onSucc)
