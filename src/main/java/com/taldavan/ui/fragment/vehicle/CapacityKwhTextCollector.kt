/*
 * Formats each capacity value as a label with two decimals, e.g. 60.456 becomes 60.46; zero,
 * negative or NaN values show a dash instead.
 */
package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.flow.FlowCollector

class CapacityKwhTextCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Double> {
    override suspend fun emit(value: Double) {
        val result = if (value > 0) {
            "容量 " + String.format("%.2f", value) + " kWh"
        } else {
            "容量 - kWh"
        }
        downstream.emit(result)
    }
}
