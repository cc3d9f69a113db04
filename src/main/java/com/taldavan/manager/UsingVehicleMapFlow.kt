/*
 * A cold flow: each collect subscribes upstream afresh and wraps the caller's collector, so the
 * caller receives one true per upstream vehicle.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.VehicleInfo

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every vehicle of the upstream flow to `true`.
 */
@OptIn(InternalCoroutinesApi::class)
class UsingVehicleMapFlow(
    private val upstream: Flow<VehicleInfo>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing is caught here, so upstream errors and cancellation reach the caller unchanged.
        upstream.collect(
            UsingVehicleMapCollector(
                collector,
                this
            )
        )
    }
}
