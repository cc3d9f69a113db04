/*
 * Maps each order value from the upstream flow to a unit string and passes it to the downstream
 * collector.
 */
package com.taldavan.ui.fragment.vehicle

import com.blankj.utilcode.util.TimeUtils
import com.taldavan.pojo.tesla.VehicleOrder
import kotlinx.coroutines.flow.FlowCollector

class VehicleContainerViewModelMap8Collector(
    private val collector: FlowCollector<String>,
    outer: VehicleContainerViewModelMap8,
) : FlowCollector<Any?> {
    /**
     * The unit after the order's own waiting days: "天" once the order was created (createAt, in
     * seconds) before today, when WaitingDaysCollector shows a count; otherwise empty, as it shows "--".
     */
    override suspend fun emit(value: Any?) {
        val createAt = (value as VehicleOrder?)?.createAt
        // Gives today's local midnight in millis: now is formatted to a day and parsed back.
        val today = TimeUtils.string2Millis(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd")
        // createAt is in seconds, so it is scaled by 1000. An order created at 23:59 yesterday
        // gives 天, and one created today at 00:01 gives an empty unit.
        collector.emit(if (createAt != null && createAt * 1000 < today) "天" else "")
    }
}
