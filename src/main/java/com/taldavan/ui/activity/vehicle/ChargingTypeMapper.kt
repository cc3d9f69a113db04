/*
 * Labels a charging record by charger kind: AC without a fast charger, supercharging for a tesla
 * brand, and DC otherwise.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.pojo.vehicle.ChargingRecord

import java.util.Locale

import androidx.arch.core.util.Function

class ChargingTypeMapper : Function<ChargingRecord, String> {
    override fun apply(record: ChargingRecord): String {
        return when {
            !record.fastChargerPresent -> "交流"
            // The brand check ignores case, and a null brand fails it and falls through to the DC
            // label.
            record.fastChargerBrand?.lowercase(Locale.getDefault()) == "tesla" -> "超充"
            else -> "直流"
        }
    }
}
