/*
 * Emits one string per upstream TeslaInfo, in the same order, and re-collects teslaInfoFlow on
 * each collection.
 */
package com.taldavan.manager

import com.taldavan.proto.TeslaInfo
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each TeslaInfo to the stored JSON of the vehicle in use.
class TeslaManagerUsingVehicleSpecialInlinedMapClosure2x1(
    private val teslaInfoFlow: Flow<TeslaInfo>
) : Flow<String> {

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<String>) {
        teslaInfoFlow.collect(object : FlowCollector<TeslaInfo> {
            override suspend fun emit(value: TeslaInfo) {
                // An unset usingVehicle has empty bytes, so this emits an empty string, which the
                // parsing flow maps to null.
                collector.emit(value.usingVehicle.toStringUtf8())
            }
        })
    }
}
