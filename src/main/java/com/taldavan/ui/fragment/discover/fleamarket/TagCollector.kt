package com.taldavan.ui.fragment.discover.fleamarket

import kotlinx.coroutines.flow.FlowCollector

/** Collector that ignores every emitted value. */
class TagCollector : FlowCollector<Unit> {
    /**
     * Only drains the flow; all the work happens in the upstream map step.
     */
    override suspend fun emit(value: Unit) {
    }
}
