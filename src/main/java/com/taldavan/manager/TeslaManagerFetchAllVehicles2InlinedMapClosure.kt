/*
 * Exposes upstream detail lists unchanged as a Flow, except that each collect routes them through
 * TeslaManagerFetchAllVehiclesMap1Collector, which rejects null or empty lists.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TeslaManagerFetchAllVehicles2InlinedMapClosure (
    private val upstream: Flow<List<VehicleDetail>>,
) : Flow<List<VehicleDetail>> {
    override suspend fun collect(collector: FlowCollector<List<VehicleDetail>>) {
        upstream.collect(TeslaManagerFetchAllVehiclesMap1Collector(collector))
    }
}
