/*
 * Makes sure each vehicle detail list is present and non-empty before passing it on, stopping the
 * flow otherwise.
 */
package com.taldavan.manager

import com.taldavan.pojo.error.AppError
import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.flow.FlowCollector

class TeslaManagerFetchAllVehiclesMap1Collector (
    private val downstream: FlowCollector<List<VehicleDetail>>,
) : FlowCollector<List<VehicleDetail>?> {
    override suspend fun emit(value: List<VehicleDetail>?) {
        // Both null and an empty list throw the same AppError, so nothing is emitted in either
        // case.
        if (value == null || value.isEmpty()) {
            throw AppError("Result Empty", 799006)
        }
        downstream.emit(value)
    }
}
