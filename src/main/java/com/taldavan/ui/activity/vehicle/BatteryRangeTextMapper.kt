/*
 * Formats the battery range with formatDouble(it, 0) and appends a space; a missing range gives "0
 * ".
 */
package com.taldavan.ui.activity.vehicle

import androidx.arch.core.util.Function
import com.taldavan.pojo.tesla.ChargeState
import com.taldavan.utils.formatDouble

internal class BatteryRangeTextMapper : Function<ChargeState, String> {
    override fun apply(input: ChargeState): String {
        return "${input.batteryRange
            ?.let { formatDouble(it, 0) } ?: 0} "
    }
}
