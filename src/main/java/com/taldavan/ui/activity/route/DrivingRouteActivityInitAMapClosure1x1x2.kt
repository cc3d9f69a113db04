/*
 * Callback that puts the given byte array into the custom map style options as the extra style
 * data, separate from the main style.
 */
package com.taldavan.ui.activity.route

import com.amap.api.maps.model.CustomMapStyleOptions

class DrivingRouteActivityInitAMapClosure1x1x2(private val options: CustomMapStyleOptions) :
    (ByteArray) -> Unit {
    override fun invoke(p1: ByteArray) {
        options.setStyleExtraData(p1)
    }
}
