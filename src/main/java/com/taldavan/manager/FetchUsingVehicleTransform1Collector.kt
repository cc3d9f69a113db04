/*
 * Forwards every VehicleInfo to the downstream collector unchanged, adding no filtering or
 * conversion.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.VehicleInfo
import kotlinx.coroutines.flow.FlowCollector

class FetchUsingVehicleTransform1Collector (
    private val downstream: FlowCollector<VehicleInfo>,
) : FlowCollector<VehicleInfo> {
    override suspend fun emit(value: VehicleInfo) {
        val vehicleInfo = value

        val expr0 = vehicleInfo

        downstream.emit(expr0)
    }
}
