/*
 * Maps a flow of possibly null orders to image URL lists by collecting the source through
 * VehicleImageUrlsCollector.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.VehicleOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VehicleImageUrlsFlow(
    private val source: Flow<VehicleOrder?>
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(VehicleImageUrlsCollector(collector))
    }
}
