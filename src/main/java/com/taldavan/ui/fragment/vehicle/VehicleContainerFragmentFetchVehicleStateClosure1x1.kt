/*
 * Error handler for the vehicle state fetch, shaped like the flow catch operator's block. It stops
 * the spinner and puts the exception message, or a fallback text, into errorMessage. It emits
 * nothing, so the flow ends without a value.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.flow.FlowCollector
import app.log.core.util.Logger

class VehicleContainerFragmentFetchVehicleStateClosure1x1(
    private val fragment: VehicleContainerFragment
) : suspend (FlowCollector<VehicleDetail>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<VehicleDetail>, e: Throwable) {
        Logger.log(6, "fetchVehicleState","getallVehicle")
        fragment.dataBinding.refresh.isRefreshing = false
        fragment.viewModel.errorMessage.value = e.message ?: "请求失败请重试"
    }
}
