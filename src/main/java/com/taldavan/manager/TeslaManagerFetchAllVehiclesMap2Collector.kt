/*
 * Converts each detail in the received list with toVehicleInfo, using two empty strings, and emits
 * the converted list in the same order.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.utils.toVehicleInfo
import kotlinx.coroutines.flow.FlowCollector

class TeslaManagerFetchAllVehiclesMap2Collector (
    private val downstream: FlowCollector<List<VehicleInfo>>,
) : FlowCollector<List<VehicleDetail>> {
    override suspend fun emit(value: List<VehicleDetail>) {
        val collectionSizeOrDefault = value.size
        // Sized to the input, so a list of 3 details gives exactly 3 VehicleInfo entries with no
        // resizing.
        val destination0 = ArrayList<VehicleInfo>(collectionSizeOrDefault)
        for (item0 in value) {
            val transform0 = item0.toVehicleInfo("", "")
            val element0 = transform0
            destination0.add(element0)
        }
        val transform0 = destination0
        // The emitted list is a mutable copy of the converted list.
        val transform1 = transform0.toMutableList()
        val reuslt = transform1
        downstream.emit(reuslt)
    }
}
