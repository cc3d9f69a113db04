package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.Observer
import lib.base.feature.common.ext.mphToKm
import com.taldavan.R
import com.taldavan.pojo.tesla.SpeedLimitMode
import com.taldavan.ext.hide
import com.taldavan.ext.show

class SpeedLimitObserver<T>(val index: Int, private val fragment: VehicleControlPanelFragment) : Observer<T> {
    override fun onChanged(it: T) {
        if (index != 0) {
            val speedLimitMode = it as SpeedLimitMode?
            if (speedLimitMode != null) {
                // The current limit, in km/h and rounded, is written to the hint only while the hint is empty,
                // so text already typed there is never overwritten.
                val speedLimit = speedLimitMode.currentLimitMph?.let { limit -> limit.mphToKm() }
                if (speedLimit != null) {
                    val hintText = fragment.dataBinding.speedText
                    val s = hintText.text
                    if (s.isNullOrEmpty()) {
                        hintText.text = speedLimit.toString()
                    }
                }
            }
            // A null mode counts as not editing.
            fragment.controlViewModel.isEditing.value = speedLimitMode?.active == true
            val dataBinding = fragment.dataBinding
            // When a PIN is set, the clear button replaces the summary; the two are never visible
            // together.
            if (speedLimitMode?.pinCodeSet == true) {
                dataBinding.speedLimitPinClearBtn.show()
                dataBinding.speedLimitModeSummary.hide()
            } else {
                dataBinding.speedLimitPinClearBtn.hide()
                dataBinding.speedLimitModeSummary.show()
            }
        } else {
            val speedLimitMode = it as SpeedLimitMode?
            // Updates are skipped while the switch is marked as being edited
            if (fragment.dataBinding.seatSwitch.getTag(R.id.editing) != true) {
                fragment.controlViewModel.speedLimitMode.value = speedLimitMode
            }
        }
    }
}
