/*
 * Maps each TeslaInfo from the upstream flow to its shortcuts list, wrapping the downstream
 * collector in ShortcutsMapCollector.
 */
package com.taldavan.manager

import com.taldavan.proto.TeslaInfo
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
class TeslaManagerShortcutsSpecialInlinedMapClosure2x1(
    val upstream: Flow<TeslaInfo>
) : Flow<List<TeslaInfo.ShortcutType>> {
    override suspend fun collect(collector: FlowCollector<List<TeslaInfo.ShortcutType>>) {
        // Nothing runs upstream until collect is called, and each call starts a new upstream
        // collection.
        upstream.collect(ShortcutsMapCollector(collector))
    }
}
