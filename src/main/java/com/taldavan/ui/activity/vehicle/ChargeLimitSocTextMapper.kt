/*
 * Renders a nullable integer as a percentage: 80 becomes "80%", and null becomes "--".
 */
package com.taldavan.ui.activity.vehicle

import androidx.arch.core.util.Function

internal class ChargeLimitSocTextMapper : Function<Int?, String> {
    override fun apply(input: Int?): String {
        return input?.let { "${it}%" } ?: "--"
    }
}
