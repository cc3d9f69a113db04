/*
 * Wraps a downstream collector and turns each incoming shortcut-type list into the matching
 * entries of TeslaManager.defaultShortcuts before forwarding it.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.Shortcut
import com.taldavan.proto.TeslaInfo
import kotlinx.coroutines.flow.FlowCollector

class ShortcutsFlowCollector(private val downstream: FlowCollector<List<Shortcut>>) :
    FlowCollector<List<TeslaInfo.ShortcutType>> {
    override suspend fun emit(value: List<TeslaInfo.ShortcutType>) {
        // A type with no default entry is dropped, so the output can be shorter than the input;
        // the kept shortcuts keep input order.
        val collection: List<Shortcut> = value
            .mapNotNull { type: TeslaInfo.ShortcutType? ->
                TeslaManager.defaultShortcuts.find { it.type == type }
            }
        downstream.emit(collection)
    }
}
