package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.VehicleOrder
import e.k.a.a.j
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WaitingTimeFlow(private val source: Flow<Any?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // A null emission gives "--"; any non-VehicleOrder value throws
                // ClassCastException.
                val order = value as VehicleOrder?
                j.g(6, "MSH", "等车时间打败车友${order?.waitingPercentage ?: "ssss"}")
                return collector.emit("${order?.waitingPercentage ?: "--"}")
            }

        })
    }

}
