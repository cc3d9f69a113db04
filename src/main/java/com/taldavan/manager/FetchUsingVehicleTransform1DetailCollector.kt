/*
 * For each received string, converts the fixed detail with toVehicleInfo, sets its imageUrl to
 * that string, and emits the result downstream.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.utils.toVehicleInfo
import kotlinx.coroutines.flow.FlowCollector

class FetchUsingVehicleTransform1DetailCollector (
    private val downstream: FlowCollector<VehicleInfo>,
    private val detail: VehicleDetail,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val detail2VehicleInfo1 = detail.toVehicleInfo("", "")
        // A null value is stored as is, leaving imageUrl null.
        detail2VehicleInfo1.imageUrl = value
        val transform0 = detail2VehicleInfo1
        downstream.emit(transform0)
    }
}
