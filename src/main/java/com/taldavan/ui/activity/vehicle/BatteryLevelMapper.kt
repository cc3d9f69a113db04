/*
 * Maps a ChargeState to its battery level, passing a missing level through as null.
 */
package com.taldavan.ui.activity.vehicle

import androidx.arch.core.util.Function
import com.taldavan.pojo.tesla.ChargeState

internal class BatteryLevelMapper : Function<ChargeState, Int?> {
    override fun apply(input: ChargeState): Int? {
        return input.batteryLevel
    }
}
