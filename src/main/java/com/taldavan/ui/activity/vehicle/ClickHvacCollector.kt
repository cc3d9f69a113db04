package com.taldavan.ui.activity.vehicle

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the mapped values without doing anything with them.
 */
class ClickHvacCollector : FlowCollector<Unit> {

    /**
     * Values are discarded; collecting only drives the upstream flow to completion.
     */
    override suspend fun emit(value: Unit) {
    }

}
