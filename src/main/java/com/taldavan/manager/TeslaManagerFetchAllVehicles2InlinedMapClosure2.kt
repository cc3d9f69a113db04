/*
 * Turns upstream VehicleDetail lists into VehicleInfo lists: each collect subscribes to upstream
 * through TeslaManagerFetchAllVehiclesMap2Collector, which converts each list element by element.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.pojo.tesla.VehicleInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TeslaManagerFetchAllVehicles2InlinedMapClosure2 (
    private val upstream: Flow<List<VehicleDetail>>,
) : Flow<List<VehicleInfo>> {
    override suspend fun collect(collector: FlowCollector<List<VehicleInfo>>) {
        upstream.collect(TeslaManagerFetchAllVehiclesMap2Collector(collector))
    }
}
