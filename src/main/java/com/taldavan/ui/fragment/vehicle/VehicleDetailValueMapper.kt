/*
 * Maps vehicle detail to one display value chosen by kind: battery level, an offset driver
 * temperature setting, or a bounded battery level.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.arch.core.util.Function
import com.taldavan.pojo.tesla.VehicleDetail

class VehicleDetailValueMapper(val kind: Int) : Function<VehicleDetail?, Any?> {
    override fun apply(input: VehicleDetail?): Any? {
        when (kind) {
            0 -> {
                return input?.chargeState?.batteryLevel ?: 0
            }
            1 -> {
                // Subtracts 15 and truncates, so 22.5 gives 7; null when no setting exists.
                return input?.climateState?.driverTempSetting?.let { (it.toDouble() - 15).toInt() }
            }
            2 -> {
                // Readings outside 0..100, such as 120, become 0.
                return (input?.chargeState?.batteryLevel ?: 0).let { if (it in 0..100) it else 0 }
            }
            else -> {
                throw NullPointerException()
            }
        }
    }

}
