/*
 * Reads one key from a stream of preferences: collecting this flow collects upstream and forwards
 * value[key] to the downstream collector.
 */
package com.taldavan.manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

// Maps each preferences snapshot to the value stored under the key.
class PrefStoreManagerReadDataInvokeSuspendInlinedMapClosure1x1<T>(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<T>
) : Flow<T?> {

    override suspend fun collect(collector: FlowCollector<T?>) {
        upstream.collect(object : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // An absent key yields null, and every snapshot is forwarded, even when the stored
                // value has not changed.
                collector.emit(value[key])
            }
        })
    }
}
