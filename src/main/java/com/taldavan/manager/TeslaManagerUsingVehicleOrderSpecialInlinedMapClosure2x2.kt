/*
 * A Flow that parses each JSON string from upstream into a VehicleOrder with the shared
 * JsonAdapter, emitting null when the string is null or empty.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.VehicleOrder
import com.taldavan.utils.JsonAdapter
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TeslaManagerUsingVehicleOrderSpecialInlinedMapClosure2x2(private val upstream: Flow<String>) : Flow<VehicleOrder?> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<VehicleOrder?>) {
        this.upstream.collect(object : FlowCollector<String?> {
            override suspend fun emit(str: String?) {
                // An empty json string means there is no order
                val vehicleOrder = (if (!str.isNullOrEmpty()) {
                    if (str!!.length > 0) str else null
                } else {
                    null
                })?.let { JsonAdapter.adapter.adapter(VehicleOrder::class.java).fromJson(it) }
                // Null is emitted as well, so each upstream string yields one downstream value.
                collector.emit(vehicleOrder)
            }
        })
    }
}
