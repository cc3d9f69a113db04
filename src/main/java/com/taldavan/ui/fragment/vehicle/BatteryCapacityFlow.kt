/*
 * Keeps a detail/capacity pair only when the charge session looks reliable, and saves that
 * capacity in MMKV. Otherwise it emits the detail with the last saved capacity instead.
 */
package com.taldavan.ui.fragment.vehicle

import com.tencent.mmkv.MMKV
import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class BatteryCapacityFlow(
    private val upstream: Flow<Pair<VehicleDetail?, Double>>

) :
    Flow<Pair<VehicleDetail?, Double>> {

    override suspend fun collect(collector: FlowCollector<Pair<VehicleDetail?, Double>>) {

        upstream.collect { current: Pair<VehicleDetail?, Double> ->
            val batteryLevel = current.first?.chargeState?.batteryLevel ?: 0
            // Example: level 80, 30 added and estimate 60 give 0.5, which is above 0.4 and inside
            // 35..110, so the pair is stored and kept.
            if (batteryLevel > 70
                && (current.first?.chargeState?.chargeEnergyAdded ?: 0.0) / current.second > 0.4
                && current.second > 35 && current.second < 110
            ) {
                MMKV.defaultMMKV()?.encode("NowBatterCapacity", current.second)
                collector.emit(current)
            } else {
                collector.emit(
                    current.first to kotlin.run {
                        // Yields 0.0 when no capacity has been saved yet.
                        MMKV.defaultMMKV()?.decodeDouble("NowBatterCapacity", 0.0) ?: 0.0
                    }
                )
            }
        }
    }
}
