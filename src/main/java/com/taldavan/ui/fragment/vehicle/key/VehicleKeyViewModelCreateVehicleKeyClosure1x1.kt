package com.taldavan.ui.fragment.vehicle.key

import com.taldavan.graphql.CreateVehicleKeyMutation
import kotlinx.coroutines.flow.FlowCollector

// Swallows errors of the create request without further handling
class VehicleKeyViewModelCreateVehicleKeyClosure1x1 :
    suspend (FlowCollector<CreateVehicleKeyMutation.Data>, Throwable) -> Unit {
    /**
     * The throwable is dropped, so the flow completes without emitting and no success callback
     * runs.
     */
    override suspend fun invoke(collector: FlowCollector<CreateVehicleKeyMutation.Data>, it: Throwable) {
    }
}
