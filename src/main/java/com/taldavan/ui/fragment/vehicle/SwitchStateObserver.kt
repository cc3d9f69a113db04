/*
 * Mirrors two Boolean LiveData sources into the panel's view model: index 0 sends the AC switch
 * state to isAicheOn, and any other index sends the heat switch state to isAutoWakeUpOn.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.Observer
import com.taldavan.R

class SwitchStateObserver<T>(
    val index: Int,
    private val fragment: VehicleControlPanelFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        // A null value is passed on as is and clears the target.
        val v = value as Boolean?
        // Updates are skipped while the switch is marked as being edited
        if (index == 0) {
            if (fragment.dataBinding.acSwitch.getTag(R.id.editing) != true) {
                fragment.controlViewModel.isAicheOn.value = v
            }
        } else {
            if (fragment.dataBinding.heatSwitch.getTag(R.id.editing) != true) {
                fragment.controlViewModel.isAutoWakeUpOn.value = v
            }
        }
    }
}
