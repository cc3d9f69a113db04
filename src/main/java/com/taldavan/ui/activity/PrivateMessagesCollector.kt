package com.taldavan.ui.activity

import kotlinx.coroutines.flow.FlowCollector

class PrivateMessagesCollector(private val collector: FlowCollector<Any>) : FlowCollector<List<*>> {
    /**
     * Passes each list through unchanged, so it can be emitted to a collector of Any.
     */
    override suspend fun emit(value: List<*>) {
        collector.emit(value)
    }
}
