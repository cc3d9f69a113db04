/*
 * Handles failures of the charging record states flow by logging the throwable; nothing is emitted
 * through the given collector.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.graphql.ChargingRecordStatesQuery

import com.blankj.utilcode.util.LogUtils

import kotlinx.coroutines.flow.FlowCollector

class VehicleBatteryViewModelLoadChargingRecordStatesClosure1x3 :
    suspend (FlowCollector<List<ChargingRecordStatesQuery.ChargingRecordState>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<List<ChargingRecordStatesQuery.ChargingRecordState>>,
        throwable: Throwable
    ) {
        LogUtils.e("loadChargingRecordStates failed: $throwable")
    }
}
