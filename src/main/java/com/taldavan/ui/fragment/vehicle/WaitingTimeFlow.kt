/*
 * Maps each source emission, expected to be a VehicleOrder or null, to its waitingPercentage as
 * text, or "--" when the order or its percentage is null.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.VehicleOrder
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WaitingTimeFlow(private val source: Flow<Any?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // A non-null value of any other type fails this cast.
                val order = value as VehicleOrder?
                LogUtils.log(6, "MSH", "等车时间打败车友${order?.waitingPercentage ?: "ssss"}")
                return collector.emit("${order?.waitingPercentage ?: "--"}")
            }

        })
    }

}
