/*
 * Callback that puts the given byte array into the custom map style options as the main style
 * data.
 */
package com.taldavan.ui.activity.route

import com.amap.api.maps.model.CustomMapStyleOptions

class DrivingRouteActivityInitAMapClosure1x1x1(private val options: CustomMapStyleOptions) :
    (ByteArray) -> Unit {
    override fun invoke(p1: ByteArray) {
        options.setStyleData(p1)
    }
}
