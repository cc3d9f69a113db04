/*
 * Unwraps each vehicle-data response into a VehicleDetail for the downstream collector, throwing
 * AppError.emptyResult() when the response payload is null. On the first emission while the parent
 * manager's enabled flag is set, it clears the flag and launches a background coroutine with that
 * payload.
 */
package com.taldavan.manager

import com.taldavan.pojo.error.AppError
import com.taldavan.pojo.tesla.BaseResponse
import com.taldavan.pojo.tesla.VehicleDetail
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FetchVehicleStateFlowCollector(
    private val downstream: FlowCollector<VehicleDetail>,
    private val parent: TeslaManagerFetchVehicleStateInlinedMapClosure
) : FlowCollector<BaseResponse<VehicleDetail>> {

    override suspend fun emit(value: BaseResponse<VehicleDetail>) {
        /**
         * auto update vehicle state , only run once
         * 自动刷新车辆状态
         */
        if (parent.manager.enabled) {
            // The flag is cleared before launching, so later emissions skip this block until
            // something sets enabled again.
            parent.manager.enabled = false
            // The coroutine is not tied to this collector, so emit does not wait for it.
            GlobalScope.launch(
                block = TeslaManagerUpdateVehcileCachedToTaldaVanClosure(value.response as VehicleDetail?)
            )
            LogUtils.log(6, "updateVehcileCachedToTaldaVan", "first")
        }
        // If the payload is null, the launch above has already run with null before this throws.
        downstream.emit(
            value.response as VehicleDetail?
                ?: throw AppError.emptyResult()
        )

    }

}
