/*
 * Builds the style for the map's own-location marker: a custom icon that rotates with the device
 * and sits centred on the position.
 */
package com.taldavan.ui.fragment.map

import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MyLocationStyle
import com.taldavan.R

object LocationStyleFactory : () -> MyLocationStyle {

    override fun invoke(): MyLocationStyle {
        return MyLocationStyle().apply {
            // The interval is the gap between location updates, in milliseconds.
            interval(5000000)
            // 设置定位蓝点的Style
            myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE)
            // 自定义定位图标
            myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_my_location))
            // A half-and-half anchor puts the icon's centre on the location point.
            anchor(0.5f, 0.5f)
            showMyLocation(true)
        }
    }
}
