/*
 * Collector inside LoadClimateStateMapFlow that turns each nullable ClimateState into a non-null
 * one for the downstream collector, so a null ends the collection with a NullPointerException.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.pojo.tesla.ClimateState
import kotlinx.coroutines.flow.FlowCollector

class LoadClimateStateMapCollector(
    private val downstream: FlowCollector<ClimateState>,
    outer: LoadClimateStateMapFlow
) : FlowCollector<ClimateState?> {
    /**
     * Passes each loaded state on; a missing state fails the collection.
     */
    override suspend fun emit(value: ClimateState?) {
        downstream.emit(value!!)
    }
}
