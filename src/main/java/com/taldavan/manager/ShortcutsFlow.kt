/*
 * Adapts a flow of shortcut-type lists into a flow of shortcut lists by routing every upstream
 * value through ShortcutsFlowCollector.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.Shortcut
import com.taldavan.proto.TeslaInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShortcutsFlow(private val upstream: Flow<List<TeslaInfo.ShortcutType>>) :
    Flow<List<Shortcut>> {

    override suspend fun collect(collector: FlowCollector<List<Shortcut>>) {
        // Nothing runs until collect is called, and each collector starts its own collection of
        // upstream.
        upstream.collect(ShortcutsFlowCollector(collector))
    }
}
