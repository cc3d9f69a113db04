/*
 * Error handler for the vehicle-order refresh flow that clears the refresh indicator so it stops
 * after a failed request, ignoring the error and collector.
 */
package com.taldavan.ui.fragment.vehicle

import app.graphql.RefreshVehicleOrderQuery
import kotlinx.coroutines.flow.FlowCollector

// 请求出错时结束下拉刷新
class VehicleOrderFragmentFetchVehicleOrderClosure1x1(private val fragment: VehicleOrderFragment) :
    suspend (FlowCollector<RefreshVehicleOrderQuery.VehicleOrder?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RefreshVehicleOrderQuery.VehicleOrder?>, error: Throwable) {
        fragment.dataBinding.refreshLL.isRefreshing = false
    }
}
