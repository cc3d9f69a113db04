/*
 * Handler with the (FlowCollector, Throwable) shape that uses only its captured detail, adding
 * that detail's display_name and vin to the dialog's lists.
 */
package com.taldavan.ui.fragment.vehicle.key.dialog

import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.flow.FlowCollector

class DefaultModelKeyBottomSheetDialog2GetAllVehiclesInvokeSuspendInlinedXtCollectLambda1x1x1(
    private val detail: VehicleDetail,
    private val collector: DefaultModelKeyBottomSheetDialog2GetAllVehiclesXtCollector
) : suspend (FlowCollector<VehicleDetail>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<VehicleDetail>, error: Throwable) {
        // The pair is added only when both values are non-empty, so vehicleNames and vins grow
        // together and keep matching indices.
        if (!detail.display_name.isNullOrEmpty() && !detail.vin.isNullOrEmpty()) {
            collector.closure.dialog.vehicleNames.add(detail.display_name!!)
            collector.closure.dialog.vins.add(detail.vin!!)
        }
    }
}
