package com.taldavan.ui.fragment.vehicle.key

import com.taldavan.graphql.CreateVehicleKeyMutation
import kotlinx.coroutines.flow.FlowCollector

// Hands a failed create request to the caller's error callback
class VehicleKeyViewModelCreateVehicleKeyClosure1x1(private val error: () -> Unit) :
    suspend (FlowCollector<CreateVehicleKeyMutation.Data>, Throwable) -> Unit {
    /**
     * The flow then completes without emitting, so no success callback runs.
     */
    override suspend fun invoke(collector: FlowCollector<CreateVehicleKeyMutation.Data>, it: Throwable) {
        error()
    }
}
