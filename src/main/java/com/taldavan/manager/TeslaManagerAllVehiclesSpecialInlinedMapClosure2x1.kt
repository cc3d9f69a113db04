/*
 * Flow that maps each upstream TeslaInfo to its allVehicles bytes decoded as UTF-8 text. It emits
 * one string per element, in upstream order, and does nothing until collected.
 */
package com.taldavan.manager

import com.taldavan.proto.TeslaInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class TeslaManagerAllVehiclesSpecialInlinedMapClosure2x1(
    private val upstream: Flow<TeslaInfo>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect {
            collector.emit(it.allVehicles.toStringUtf8())
        }
    }

}
