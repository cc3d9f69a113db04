/*
 * Serves as the collector that UsingVehicleMapFlow passes upstream; the vehicle value is ignored
 * and the source parameter is never stored.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.VehicleInfo

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits `true` downstream for every vehicle it receives.
 */
class UsingVehicleMapCollector(
    private val downstream: FlowCollector<Boolean>,
    @Suppress("UNUSED_PARAMETER") source: UsingVehicleMapFlow,
) : FlowCollector<VehicleInfo> {
    override suspend fun emit(value: VehicleInfo) {
        downstream.emit(true)
    }
}
