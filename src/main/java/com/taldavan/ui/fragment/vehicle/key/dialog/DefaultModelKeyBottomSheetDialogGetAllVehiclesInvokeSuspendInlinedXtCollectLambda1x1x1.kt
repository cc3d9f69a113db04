/*
 * Acts as a flow catch action that, whatever the error, records the constructor's vehicle detail
 * on the dialog. It appends display_name and vin as a pair only when both are non-empty.
 */
package com.taldavan.ui.fragment.vehicle.key.dialog

import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.flow.FlowCollector

class DefaultModelKeyBottomSheetDialogGetAllVehiclesInvokeSuspendInlinedXtCollectLambda1x1x1(
    private val detail: VehicleDetail,
    private val dialog: DefaultModelKeyBottomSheetDialog
) : suspend (FlowCollector<VehicleDetail>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<VehicleDetail>, error: Throwable) {
        if (!detail.display_name.isNullOrEmpty() && !detail.vin.isNullOrEmpty()) {
            dialog.vehicleNames.add(detail.display_name!!)
            dialog.vins.add(detail.vin)
        }
    }

}
