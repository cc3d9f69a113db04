/*
 * Forwards the list it was built with to the downstream collector, but only after the set-vehicles
 * mutation result reports isOk as true.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.graphql.SetVehiclesMutation
import com.taldavan.pojo.tesla.VehicleInfo
import kotlinx.coroutines.flow.FlowCollector

class UpdateResultCollector(
    private val downstream: FlowCollector<List<VehicleInfo>>,
    private val list: List<VehicleInfo>,
) :
    FlowCollector<SetVehiclesMutation.Data?> {
    override suspend fun emit(value: SetVehiclesMutation.Data?) {
        // A null result, a null setVehicles, or an isOk that is false or null all throw here, so
        // the downstream never sees the list and the flow fails.
        if (value?.setVehicles?.isOk != true) {
            throw RuntimeException("updateVehicle error")
        }
        downstream.emit(list)
    }
}
