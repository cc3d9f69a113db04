package com.taldavan.manager

import com.taldavan.proto.TeslaInfo
import kotlinx.coroutines.flow.FlowCollector

// Forwards the shortcuts list of each emitted TeslaInfo downstream.
class ShortcutsMapCollector(
    val downstream: FlowCollector<List<TeslaInfo.ShortcutType>>
) : FlowCollector<TeslaInfo> {
    /**
     * Every shortcuts list is emitted, including empty ones and repeats. Nothing is deduplicated
     * here.
     */
    override suspend fun emit(value: TeslaInfo) {
        downstream.emit(value.shortcutsList)
    }
}
