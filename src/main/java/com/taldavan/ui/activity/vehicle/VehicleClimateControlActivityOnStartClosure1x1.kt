/*
 * Handles a failed ClimateState flow by logging the throwable as an error. It emits nothing, so
 * the flow ends with no further values.
 */
package com.taldavan.ui.activity.vehicle

import app.log.core.util.Logger
import com.taldavan.pojo.tesla.ClimateState
import kotlinx.coroutines.flow.FlowCollector

class VehicleClimateControlActivityOnStartClosure1x1 : suspend (FlowCollector<ClimateState>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ClimateState>, cause: Throwable) {
        Logger.error("loadClimateState failed: $cause")
    }
}
