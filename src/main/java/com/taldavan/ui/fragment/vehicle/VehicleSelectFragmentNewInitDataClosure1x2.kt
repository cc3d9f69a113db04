/*
 * Sets carType in place on each vehicle, using the fourth character of its vin upper-cased in the
 * default locale.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.VehicleInfo
import java.util.Locale

class VehicleSelectFragmentNewInitDataClosure1x2 : suspend (List<VehicleInfo>) -> Unit {
    override suspend fun invoke(list: List<VehicleInfo>) {
        list.forEach { info ->
            if (info.vin.length > 4) {
                info.carType = "Model ${info.vin.substring(3, 4).uppercase(Locale.getDefault())}"
            }
        }
    }
}
