/*
 * Forwards each battery history, unchanged, to the wrapped collector and suspends until that
 * collector has handled it.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.pojo.BatteryHistory
import kotlinx.coroutines.flow.FlowCollector

class BatteryHistoryCollector(
    val collector: FlowCollector<BatteryHistory>
) : FlowCollector<BatteryHistory> {
    override suspend fun emit(value: BatteryHistory) {
        collector.emit(value)
    }
}
