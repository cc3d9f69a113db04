/*
 * Flow step that copies the customized front body and wheel image URLs into vehicleInfo, then
 * forwards the shared detail downstream.
 */
package com.taldavan.ui.fragment.vehicle

import app.graphql.TeslaVehicleViewQuery2
import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.pojo.tesla.VehicleInfo
import kotlinx.coroutines.flow.FlowCollector

class VehicleImageCollector(
    private val downstream: FlowCollector<VehicleDetail>,
    private val detail: VehicleDetail,
    private val vehicleInfo: VehicleInfo,
) : FlowCollector<TeslaVehicleViewQuery2.Data?> {
    override suspend fun emit(value: TeslaVehicleViewQuery2.Data?) {
        value?.teslaVehicleViewCustomized?.let {
            vehicleInfo.imageUrl = it.views?.colorful?.front
            vehicleInfo.wheelsImageUrl = it.wheels?.colorful?.front
        }
        // Emitted even when the result is null, and the URLs are then left unchanged.
        downstream.emit(detail)
    }

}
