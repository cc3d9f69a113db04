/*
 * Click listener for the speed-limit stepper: step 0 adds one to the number shown in speedText,
 * step 1 subtracts one, and any other step does nothing. The limits are the view model's mph
 * bounds converted with mphToKm. For example, with text 50, step 0 produces 51, which is written
 * only if it does not exceed the converted maximum.
 */
package com.taldavan.ui.fragment.vehicle

import android.view.View
import lib.base.feature.common.ext.mphToKm

class SpeedLimitStepListener(
    private val step: Int,
    private val fragment: VehicleControlPanelFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (step) {
            0 -> {
                val limitView = fragment.dataBinding.speedText
                val incrementLimit = limitView.text.toString().toInt() + 1
                // The !! throws if the mode value or its maxLimitMph is null; text that is not an
                // integer makes toInt throw.
                if (incrementLimit > fragment.controlViewModel.speedLimitMode.value?.maxLimitMph?.mphToKm()!!) {
                    return
                }
                limitView.text = incrementLimit.toString()
            }

            1 -> {
                val limitView = fragment.dataBinding.speedText
                val decrementLimit = limitView.text.toString().toInt() - 1
                if (decrementLimit < fragment.controlViewModel.speedLimitMode.value?.minLimitMph?.mphToKm()!!) {
                    return
                }
                limitView.text = decrementLimit.toString()
            }
        }
    }
}
