/*
 * Flow that maps each upstream TeslaInfo to its raw lastVehicleInfo bytes, one emission per item,
 * without decoding them.
 */
package com.taldavan.manager

import com.google.protobuf.ByteString
import com.taldavan.proto.TeslaInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class TeslaManagerCachedLastVehicleDetailSpecialInlinedMapClosure2x1(
    private val upstream: Flow<TeslaInfo>
) : Flow<ByteString> {
    override suspend fun collect(collector: FlowCollector<ByteString>) {
        // An unset protobuf field yields an empty ByteString, not null, so it is still emitted.
        upstream.collect { value -> collector.emit(value.lastVehicleInfo) }
    }
}
