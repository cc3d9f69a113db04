/*
 * Builds the map's my-location style, with a custom visible location icon and a location interval
 * of 5000000 milliseconds.
 */
package com.taldavan.ui.activity.route

import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MyLocationStyle
import com.taldavan.R

object DrivingRouteActivityMLocationStyleClosure2 : () -> MyLocationStyle {
    override fun invoke(): MyLocationStyle = MyLocationStyle().apply {
        interval(5000000L)
        myLocationType(4)
        myLocationIcon(
            BitmapDescriptorFactory.fromResource(
                R.drawable.ic_map_my_location
            )
        )
        // The anchor of 0.5, 0.5 puts the icon's centre, not its corner, on the location.
        anchor(0.5f, 0.5f)

        showMyLocation(true)
    }
}
