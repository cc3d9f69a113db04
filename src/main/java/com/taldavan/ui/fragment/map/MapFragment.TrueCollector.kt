/*
 * Runs the action for each emitted true; any non-Boolean value fails the cast.
 */
package com.taldavan.ui.fragment.map

import kotlinx.coroutines.flow.FlowCollector

class TrueCollector(private val action: () -> Unit) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value as Boolean) {
            action()
        }
    }
}
