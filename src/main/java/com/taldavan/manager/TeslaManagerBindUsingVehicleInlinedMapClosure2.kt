/*
 * Stores each ByteString from the source flow as the usingVehicle field of the manager's
 * dataStore, then emits the TeslaInfo that the update produced.
 */
package com.taldavan.manager

import com.google.protobuf.ByteString
import com.taldavan.proto.TeslaInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class TeslaManagerBindUsingVehicleInlinedMapClosure2(
    private val source: Flow<ByteString>,
    private val manager: TeslaManager
) : Flow<TeslaInfo> {
    override suspend fun collect(collector: FlowCollector<TeslaInfo>) {
        source.collect { value ->
            val byteString = value
            // updateData suspends until the write completes and returns the stored value, so each
            // emission follows its own write.
            val result = manager.dataStore.updateData { it.toBuilder().setUsingVehicle(byteString).build() }
            collector.emit(result)
        }
    }
}
