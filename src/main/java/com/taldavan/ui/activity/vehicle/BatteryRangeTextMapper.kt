package com.taldavan.ui.activity.vehicle

import androidx.arch.core.util.Function
import app.core.view.ext.format.ViewUtils
import com.taldavan.pojo.tesla.ChargeState

internal class BatteryRangeTextMapper : Function<ChargeState, String> {
    override fun apply(input: ChargeState): String {
        // The text always ends in a space. A missing range renders as "0 ", not as a placeholder.
        return "${input.batteryRange
            ?.let { ViewUtils.withDecimals(ViewUtils.round(it), 0) } ?: 0} "
    }
}
