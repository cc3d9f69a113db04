/*
 * A flow that collects the source list flow through a SaveVehiclesCollector, so each emitted list
 * is saved before it reaches the given collector.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.VehicleInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VehicleSelectFragmentNewInitDataInvokeSuspendInlinedMapClosure1x1(private val source: Flow<List<VehicleInfo>>) :
    Flow<List<VehicleInfo>> {
    override suspend fun collect(collector: FlowCollector<List<VehicleInfo>>) {
        val obj = SaveVehiclesCollector(collector)
        source.collect(obj)
    }
}
