package com.taldavan.ui.fragment.vehicle

import app.main.graphql.VehicleOrderQuery
import kotlinx.coroutines.flow.FlowCollector

// 请求出错时结束下拉刷新
class VehicleOrderFragmentFetchVehicleOrderClosure1x1(private val fragment: VehicleOrderFragment) :
    suspend (FlowCollector<VehicleOrderQuery.Data?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<VehicleOrderQuery.Data?>, error: Throwable) {
        // Stops the pull-to-refresh spinner on any error. No value is emitted, so the flow ends
        // without data.
        fragment.dataBinding.refreshLL.isRefreshing = false
    }
}
