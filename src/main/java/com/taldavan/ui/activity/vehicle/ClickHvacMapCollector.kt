/*
 * Adapts a Unit collector to accept ClimateState values: each state's content is dropped and one
 * Unit is forwarded per value, suspending while downstream's emit suspends.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.pojo.tesla.ClimateState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [Unit] downstream for every received [ClimateState].
 */
class ClickHvacMapCollector(
    private val downstream: FlowCollector<Unit>
) : FlowCollector<ClimateState> {

    override suspend fun emit(value: ClimateState) {
        return downstream.emit(Unit)
    }

}
