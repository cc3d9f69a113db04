/*
 * For each VehicleDetail it receives, this FlowCollector adds vehicleState's vehicleName and the
 * vin to the dialog's vehicleNames and vins when both are non-empty.
 */
package com.taldavan.ui.fragment.vehicle.key.dialog

import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.flow.FlowCollector

class VehicleDetailCollector(private val collector: DefaultModelKeyBottomSheetDialog2GetAllVehiclesXtCollector) : FlowCollector<VehicleDetail> {
    override suspend fun emit(value: VehicleDetail) {
        // A null vehicleState makes the name check fail, so that detail is skipped.
        if (!value.vehicleState?.vehicleName.isNullOrEmpty() && !value.vin.isNullOrEmpty()) {
            collector.closure.dialog.vehicleNames.add(value.vehicleState?.vehicleName!!)
            collector.closure.dialog.vins.add(value.vin!!)
        }
    }
}
