/*
 * A Flow of Unit built over a ClimateState flow: each collection collects upstream once through a
 * ClickHvacMapCollector, emitting one Unit per state in the same order.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.pojo.tesla.ClimateState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every [ClimateState] of [upstream] to [Unit].
 */
class VehicleClimateControlActivityClickClickHVACInvokeSuspendInlinedMapClosure1x1(
    private val upstream: Flow<ClimateState>
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(ClickHvacMapCollector(collector))
    }
}
