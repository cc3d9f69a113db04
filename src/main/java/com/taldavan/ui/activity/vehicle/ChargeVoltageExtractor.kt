/*
 * Returns a ChargeState's charge voltage unchanged; the declared return type lets it be null.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.pojo.tesla.ChargeState

import androidx.arch.core.util.Function

class ChargeVoltageExtractor : Function<ChargeState, Double> {
    override fun apply(chargeState: ChargeState): Double? {
        return chargeState.chargeVoltage
    }
}
