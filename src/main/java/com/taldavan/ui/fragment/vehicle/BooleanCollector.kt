package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.flow.FlowCollector

/**
 * Drains emitted values so the flow runs to completion.
 */
internal class BooleanCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The result is not used.
    }
}
