/*
 * Gives the temperature panel and the dashboard's set-temp code other names for members of the
 * climate view model. Calls under those names reach driverTemp, the two fan flags, the A/C toggle,
 * the temperature setters and the silent climate reload. Every name only forwards, and all state
 * stays in the view model.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.ui.activity.vehicle.VehicleClimateControlViewModel

// The climate view model's members under the names the temperature panel's and the dashboard's
// set-temp closures use.

fun VehicleClimateTempControlFragment.requireActivityViewModel() = activityViewModel

// the displayed temperature and the LO/HI flags
val VehicleClimateControlViewModel.tempLo get() = driverTemp
/**
 * The LO and HI visibility read the same two fan flags as the two enable flags below, so each pair
 * always agrees.
 */
val VehicleClimateControlViewModel.tempLoVisibility get() = loFanEnabled
val VehicleClimateControlViewModel.tempHiVisibility get() = hiFanEnabled
val VehicleClimateControlViewModel.airDrycEnable get() = loFanEnabled
val VehicleClimateControlViewModel.airSyncEnable get() = hiFanEnabled

// turns the A/C on before a temperature is set
fun VehicleClimateControlViewModel.populateStateInfo() = toggleAutoConditioning()

fun VehicleClimateControlViewModel.setTemp(temperature: Double) = setTemperature(temperature)
/**
 * Two names lead to the minimum setter and two to the maximum setter, so either name of a pair
 * sends the same request.
 */
fun VehicleClimateControlViewModel.setTempLevel() = setMinTemperature()
fun VehicleClimateControlViewModel.setAcDifferentTemp() = setMinTemperature()
fun VehicleClimateControlViewModel.setTempHiLevel() = setMaxTemperature()
fun VehicleClimateControlViewModel.setAcSameTemp() = setMaxTemperature()

// reloads the climate state after a request
fun VehicleClimateControlViewModel.scheduleRefresh(withDelay: Long) = loadClimateStateSilently(withDelay)
/**
 * endSend and scheduleRefresh are the same reload, and withDelay is passed through unchanged.
 */
fun VehicleClimateControlViewModel.endSend(withDelay: Long) = loadClimateStateSilently(withDelay)
