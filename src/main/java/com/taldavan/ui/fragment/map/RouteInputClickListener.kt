/*
 * The viewId is passed to the search unchanged. The last argument is true only for the start
 * field, where viewId is 0.
 */
package com.taldavan.ui.fragment.map

import android.view.View

/**
 * Opens the place search for a route input: viewId 0 is the start field, 1 the end field. The
 * picked place comes back to the map as the "route-to" result.
 */
class RouteInputClickListener(private val viewId: Int, private val fragment: MapFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        MapSearchFragment.show(fragment.childFragmentManager, MapSearchFragment.Type.RouteSearch, viewId, viewId == 0)
    }
}
