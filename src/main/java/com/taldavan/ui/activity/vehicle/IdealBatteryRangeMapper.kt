package com.taldavan.ui.activity.vehicle

import androidx.arch.core.util.Function
import com.taldavan.pojo.tesla.ChargeState
import kotlin.math.roundToInt

internal class IdealBatteryRangeMapper : Function<ChargeState, Int?> {
    /**
     * A null result from the formatter passes through as null.
     */
    override fun apply(input: ChargeState) =
        input.idealBatteryRange?.roundToInt()
}
