/*
 * Opens the route-search fragment on the owning DrivingRouteActivity, with arguments chosen by
 * which.
 */
package com.taldavan.ui.activity.route

import android.view.View
import com.taldavan.ui.fragment.map.MapSearchFragment

class SearchClickListener(val which: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        // A which of 0 passes 1 and true, and a which of 1 passes 2 and false. Any other value
        // throws NullPointerException, and an owner that is not a DrivingRouteActivity fails the
        // cast.
        when (which) {
            0 -> MapSearchFragment.show(
                (owner as DrivingRouteActivity).supportFragmentManager,
                MapSearchFragment.Type.RouteSearch,
                1,
                true,
            )
            1 -> MapSearchFragment.show(
                (owner as DrivingRouteActivity).supportFragmentManager,
                MapSearchFragment.Type.RouteSearch,
                2,
                false,
            )
            else -> throw NullPointerException()
        }
    }
}
