/*
 * Logs the voltage, then renders it as text for display.
 */
package com.taldavan.ui.activity.vehicle

import com.blankj.utilcode.util.LogUtils

import androidx.arch.core.util.Function

class ChargeVoltageFormatter : Function<Double?, String> {
    override fun apply(voltage: Double?): String {
        LogUtils.d("充电电压 $voltage")
        // With no decimals and a v suffix, 229.6 becomes "230 v", and null becomes "--".
        return voltage?.let { "%.0f v".format(it) } ?: "--"
    }
}
