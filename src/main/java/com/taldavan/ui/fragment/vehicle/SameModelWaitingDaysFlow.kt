/*
 * Maps a flow of possibly null orders to day-count strings by collecting the source through
 * SameModelWaitingDaysCollector.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.VehicleOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SameModelWaitingDaysFlow(
    private val source: Flow<VehicleOrder?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(SameModelWaitingDaysCollector(collector))
    }
}
