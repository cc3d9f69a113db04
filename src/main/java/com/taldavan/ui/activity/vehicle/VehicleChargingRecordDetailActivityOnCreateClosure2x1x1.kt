/*
 * Function that takes style bytes and sets them as the main style data on the captured
 * CustomMapStyleOptions.
 */
package com.taldavan.ui.activity.vehicle

import com.amap.api.maps.model.CustomMapStyleOptions

class VehicleChargingRecordDetailActivityOnCreateClosure2x1x1(private val options: CustomMapStyleOptions) : Function1<ByteArray, Unit> {

    override fun invoke(styleData: ByteArray) {
        options.setStyleData(styleData)
    }
}
