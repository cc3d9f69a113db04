/*
 * Wraps a downstream collector so that each vehicle list is first stored through saveAllVehicles
 * on the shared manager instance and then passed on unchanged.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.tesla.VehicleInfo
import kotlinx.coroutines.flow.FlowCollector

class SaveVehiclesCollector(private val downstream: FlowCollector<List<VehicleInfo>>) :
    FlowCollector<List<VehicleInfo>> {
    override suspend fun emit(value: List<VehicleInfo>) {
        TeslaManager.getInstance().saveAllVehicles(value)
        downstream.emit(value)
    }
}
