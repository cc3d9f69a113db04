/*
 * Error handler for the vehicle-view image flow that ignores the error and collector and hands the
 * reaction to the fragment's onVehicleImagesError.
 */
package com.taldavan.ui.fragment.vehicle

import app.graphql.TeslaVehicleViewQuery2
import kotlinx.coroutines.flow.FlowCollector

// 车辆图片请求出错时交给页面处理
class VehicleOrderFragmentFetchVehicleOrderInvokeSuspendInlinedXtCollectLambda1x1x1(private val fragment: VehicleOrderFragment) :
    suspend (FlowCollector<TeslaVehicleViewQuery2.Data?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TeslaVehicleViewQuery2.Data?>, error: Throwable) {
        fragment.onVehicleImagesError()
    }
}
