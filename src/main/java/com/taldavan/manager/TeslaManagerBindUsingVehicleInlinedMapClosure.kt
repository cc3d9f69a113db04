/*
 * Wraps a flow of nullable vehicles and re-emits each vehicle as its JSON text from the shared
 * JsonAdapter, encoded as a UTF-8 ByteString. Collection stays lazy, and upstream errors reach the
 * collector.
 */
package com.taldavan.manager

import com.google.protobuf.ByteString
import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.utils.JsonAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class TeslaManagerBindUsingVehicleInlinedMapClosure(private val source: Flow<VehicleInfo?>) : Flow<ByteString> {
    override suspend fun collect(collector: FlowCollector<ByteString>) {
        source.collect { vehicle ->
            val result = ByteString.copyFromUtf8(JsonAdapter.adapter.adapter(VehicleInfo::class.java).toJson(vehicle))
            // One ByteString is emitted per vehicle, in order; a null vehicle is passed to toJson
            // as it is.
            collector.emit(result)
        }
    }
}
