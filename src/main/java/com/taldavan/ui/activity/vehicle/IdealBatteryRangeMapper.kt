package com.taldavan.ui.activity.vehicle

import androidx.arch.core.util.Function
import app.core.view.ext.format.ViewUtils
import com.taldavan.pojo.tesla.ChargeState

internal class IdealBatteryRangeMapper : Function<ChargeState, Int?> {
    /**
     * A null result from the formatter passes through as null.
     */
    override fun apply(input: ChargeState) =
        ViewUtils.formatRange(input.idealBatteryRange)
}
