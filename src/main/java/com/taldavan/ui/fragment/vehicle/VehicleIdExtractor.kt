/*
 * Pulls the id out of vehicle info, giving null for null info.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.arch.core.util.Function
import com.taldavan.pojo.tesla.VehicleInfo

/**
 * 获取车辆id
 */
class VehicleIdExtractor : Function<VehicleInfo?, String?> {
    override fun apply(it: VehicleInfo?): String? {
        return it?.id
    }
}
