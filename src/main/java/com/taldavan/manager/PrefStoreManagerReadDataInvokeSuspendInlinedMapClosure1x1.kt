package com.taldavan.manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import u.n.c.d.a

// Maps each preferences snapshot to the value stored under the key.
class PrefStoreManagerReadDataInvokeSuspendInlinedMapClosure1x1<T>(
    private val upstream: Flow<a>,
    private val key: a.a<T>
) : Flow<T?> {

    override suspend fun collect(collector: FlowCollector<T?>) {
        upstream.collect(object : FlowCollector<a> {
            override suspend fun emit(value: a) {
                // Emits null when the snapshot holds no value for the key, once per upstream
                // snapshot.
                collector.emit(value.b(key))
            }
        })
    }
}
