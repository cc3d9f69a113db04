/*
 * A Flow that maps each TeslaInfo from upstream to its usingVehicleOrder bytes decoded as UTF-8,
 * emitting exactly one string per upstream value.
 */
package com.taldavan.manager

import com.taldavan.proto.TeslaInfo
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TeslaManagerUsingVehicleOrderSpecialInlinedMapClosure2x1(private val upstream: Flow<TeslaInfo>) : Flow<String> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<String>) {
        this.upstream.collect(object : FlowCollector<TeslaInfo> {
            override suspend fun emit(teslaInfo: TeslaInfo) {
                // An empty field becomes an empty string, which the 2x2 stage turns into null.
                collector.emit(teslaInfo.usingVehicleOrder.toStringUtf8())
            }
        })
    }
}
