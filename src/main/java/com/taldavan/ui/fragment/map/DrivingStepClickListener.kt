/*
 * Sends the clicked driving step's destination to the car; a step whose destination has no title
 * is ignored.
 */
package com.taldavan.ui.fragment.map

import android.view.View
import com.taldavan.map.model.RoutePlan

class DrivingStepClickListener(
    private val step: RoutePlan.DrivingStep,
    private val fragment: MapFragment,
    position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {

        step.to.title?.let {
            fragment.performSendLocationToCar(
                step.to.latitude, step.to.longitude, it
            )
        }

    }
}
