/*
 * Collects the Boolean upstream through ToggleAutoConditioningCollector, so each toggle result
 * becomes a reloaded climate state emitted downstream after a one-second delay, with the view
 * model supplying the reload.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.pojo.tesla.ClimateState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object ToggleAutoConditioningTransform :
    suspend (Flow<Boolean>, FlowCollector<ClimateState?>, VehicleClimateControlViewModel) -> Unit {
    override suspend fun invoke(
        upstream: Flow<Boolean>,
        downstream: FlowCollector<ClimateState?>,
        viewModel: VehicleClimateControlViewModel
    ) {
        upstream.collect(ToggleAutoConditioningCollector(viewModel, downstream))
    }
}
