/*
 * Callback that stores the given bytes as the custom map style's extra style data.
 */
package com.taldavan.ui.activity.vehicle

import com.amap.api.maps.model.CustomMapStyleOptions

class VehicleDrivingDetailActivityOnCreateClosure2x1x2(private val options: CustomMapStyleOptions) : (ByteArray) -> Unit {
    override fun invoke(it: ByteArray) {
        options.setStyleExtraData(it)
    }
}
