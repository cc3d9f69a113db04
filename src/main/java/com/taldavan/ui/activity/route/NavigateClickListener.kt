/*
 * Click listener that sends one driving step's destination coordinates and title to the car
 * through the activity; a step with no title sends nothing.
 */
package com.taldavan.ui.activity.route

import android.view.View
import com.taldavan.map.model.RoutePlan

class NavigateClickListener(
    private val step: RoutePlan.DrivingStep,
    private val context: DrivingRouteActivity,
    index: Int,
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        //目的地导航
        step.to.title?.let { goalName ->
            context.sendLocationToCar(
                step.to.latitude, step.to.longitude,
                goalName
            )
        }
    }

}
