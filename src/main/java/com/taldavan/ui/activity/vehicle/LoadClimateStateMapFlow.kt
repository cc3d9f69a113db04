/*
 * Presents nullable upstream climate states as Flow<ClimateState>; each collect runs upstream
 * through a LoadClimateStateMapCollector wrapping the downstream collector.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.pojo.tesla.ClimateState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadClimateStateMapFlow(private val upstream: Flow<ClimateState?>) : Flow<ClimateState> {
    override suspend fun collect(collector: FlowCollector<ClimateState>) =
        upstream.collect(LoadClimateStateMapCollector(collector, this))
}
