/*
 * A Runnable bound to a DrivingRouteActivity that, when run, casts the activity's binding to
 * DrivingRouteBinding and reads the layout params of its route top layout.
 */
package app.route.driving

import app.databinding.DrivingRouteBinding
import com.taldavan.ui.activity.route.DrivingRouteActivity

class RouteTopLayoutAdjuster(val activity: DrivingRouteActivity) : Runnable {
    override fun run() {
        val dataBinding = activity.dataBinding as DrivingRouteBinding
        val topLayout = dataBinding.routeTopLayout
        topLayout.layoutParams
    }
}
