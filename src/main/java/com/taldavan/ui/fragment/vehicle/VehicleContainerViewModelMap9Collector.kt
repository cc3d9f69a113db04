/*
 * Casts each source value to VehicleOrder and emits a title string for it to the wrapped
 * collector.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.VehicleOrder
import kotlinx.coroutines.flow.FlowCollector

class VehicleContainerViewModelMap9Collector(
    private val collector: FlowCollector<String>,
    outer: VehicleContainerViewModelMap9,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val value = value as VehicleOrder?
        val delivaryStatistics = value?.deliveryStatistics
        var title = ""
        // A null order or null deliveryStatistics gives an empty title; 90000.0 gives the fixed
        // title, while 86400.0 itself gives an empty one.
        if (delivaryStatistics != null) {
            title = if (delivaryStatistics > 86400.0) "天" else ""
        }
        collector.emit(title)
    }
}
