/*
 * Flow that replaces every TeslaInfo from upstream with the same captured vehicle, giving one
 * vehicle emission per upstream item.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.proto.TeslaInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * 将上游的每个 [TeslaInfo] 映射为绑定的 [vehicle]
 */
class TeslaManagerBindUsingVehicleInlinedMapClosure3(
    private val upstream: Flow<TeslaInfo>,
    private val vehicle: VehicleInfo
) : Flow<VehicleInfo> {
    override suspend fun collect(collector: FlowCollector<VehicleInfo>) {
        // The info value is never read, and collection ends when upstream completes.
        upstream.collect { info: TeslaInfo -> collector.emit(vehicle) }
    }
}
