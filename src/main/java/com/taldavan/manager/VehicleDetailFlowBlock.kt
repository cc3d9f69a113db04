/*
 * Acts as a flow body that collects the vehicle-detail flow and hands each detail to a
 * VehicleDetailCollector writing into the built flow's collector.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.pojo.tesla.VehicleInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VehicleDetailFlowBlock(private val flow: Flow<VehicleDetail>, val owner: UsingVehicleFlowCollector) :
    suspend (FlowCollector<VehicleInfo>) -> Unit {

    /**
     * Runs again on each collection of the built flow and collects the detail flow anew each time.
     */
    override suspend fun invoke(collector: FlowCollector<VehicleInfo>) {
        flow.collect(VehicleDetailCollector(this, collector))
    }
}
