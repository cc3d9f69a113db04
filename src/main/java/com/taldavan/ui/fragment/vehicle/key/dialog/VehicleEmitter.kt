/*
 * Collects each emitted detail into the dialog's lists, adding the vehicleState name and VIN
 * together and skipping details where either is null or empty.
 */
package com.taldavan.ui.fragment.vehicle.key.dialog

import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.flow.FlowCollector

class VehicleEmitter(
    private val dialog: DefaultModelKeyBottomSheetDialog
) : FlowCollector<VehicleDetail> {

    override suspend fun emit(value: VehicleDetail) {
        if (!value.vehicleState?.vehicleName.isNullOrEmpty() && !value.vin.isNullOrEmpty()) {
            dialog.vehicleNames.add(value.vehicleState?.vehicleName!!)
            dialog.vins.add(value.vin)
        }
    }

}
