/*
 * Formats each remaining-energy value as a two-decimal label, e.g. 12.3 becomes 12.30; values not
 * above zero, including NaN, show a dash.
 */
package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.flow.FlowCollector

class RemainingKwhTextCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Double> {
    override suspend fun emit(value: Double) {
        val result = if (value > 0) {
            "剩余 " + String.format("%.2f", value) + " kWh"
        } else {
            "剩余 - kWh"
        }
        downstream.emit(result)
    }
}
