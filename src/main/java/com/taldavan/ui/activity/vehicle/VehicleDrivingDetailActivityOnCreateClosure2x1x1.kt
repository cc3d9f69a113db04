/*
 * Callback that stores the given bytes as the custom map style's main style data.
 */
package com.taldavan.ui.activity.vehicle

import com.amap.api.maps.model.CustomMapStyleOptions

class VehicleDrivingDetailActivityOnCreateClosure2x1x1(private val options: CustomMapStyleOptions) : (ByteArray) -> Unit {
    override fun invoke(it: ByteArray) {
        options.setStyleData(it)
    }
}
