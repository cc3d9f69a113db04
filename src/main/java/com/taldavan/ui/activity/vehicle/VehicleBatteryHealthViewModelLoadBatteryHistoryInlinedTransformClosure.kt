/*
 * Turns a flow of VINs into battery histories by collecting each VIN with a
 * VinBatteryHistoryCollector that emits to the given collector.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.pojo.BatteryHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VehicleBatteryHealthViewModelLoadBatteryHistoryInlinedTransformClosure(
    val vinFlow: Flow<String>
) : suspend (FlowCollector<BatteryHistory>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<BatteryHistory>) {
        // VINs are handled one at a time, because each emit suspends until that VIN's history
        // collection ends.
        vinFlow.collect(VinBatteryHistoryCollector(collector))
    }
}
