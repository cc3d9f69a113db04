/*
 * Extracts chargePower from a ChargeState as it is, so a missing value stays null.
 */
package com.taldavan.ui.activity.vehicle

import androidx.arch.core.util.Function
import com.taldavan.pojo.tesla.ChargeState

internal class ChargePowerMapper : Function<ChargeState, Double?> {
    override fun apply(input: ChargeState): Double? {
        return input.chargePower
    }
}
