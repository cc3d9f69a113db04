/*
 * Formats power with no decimals, so 7.6 becomes "8 kW", and null shows "--".
 */
package com.taldavan.ui.activity.vehicle

import androidx.arch.core.util.Function

internal class ChargePowerTextMapper : Function<Double?, String> {
    override fun apply(input: Double?): String {
        return input?.let { "%.0f kW".format(it) } ?: "--"
    }
}
