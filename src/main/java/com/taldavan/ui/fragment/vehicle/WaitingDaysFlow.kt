/*
 * Maps a flow of possibly null orders to waiting-day strings by collecting the source through
 * WaitingDaysCollector.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.VehicleOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WaitingDaysFlow(
    private val source: Flow<VehicleOrder?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(WaitingDaysCollector(collector))
    }
}
