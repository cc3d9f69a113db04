/*
 * Wraps a FlowCollector so that whatever the downstream emit throws is recorded before being
 * rethrown.
 */
package com.taldavan.manager

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value on to [downstream] and keeps what it threw, so a catch around the collection can
 * rethrow a downstream failure instead of logging it as its own.
 */
internal class DownstreamErrorCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    var error: Throwable? = null
        private set

    override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        } catch (t: Throwable) {
            // The last failure overwrites any earlier one, and a later successful emit never
            // resets it.
            error = t
            // Rethrowing keeps the usual flow behaviour, so collection still stops at the failing
            // value.
            throw t
        }
    }
}
