/*
 * Extracts chargeLimitSoc from a ChargeState unchanged, so a missing value stays null rather than
 * defaulting.
 */
package com.taldavan.ui.activity.vehicle

import androidx.arch.core.util.Function
import com.taldavan.pojo.tesla.ChargeState

internal class ChargeLimitSocMapper : Function<ChargeState, Int?> {
    override fun apply(input: ChargeState): Int? {
        return input.chargeLimitSoc
    }
}
