/*
 * Counts the calendar days since an order's createAt, counting both the start day and today, logs
 * the result, and emits it as text.
 */
package com.taldavan.ui.fragment.vehicle

import android.text.format.DateUtils
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.taldavan.pojo.tesla.VehicleOrder
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.ceil

class WaitingDaysCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<VehicleOrder?> {
    override suspend fun emit(value: VehicleOrder?) {
        val vehicleView = value
        val daysText = vehicleView?.createAt?.let {
            // Both times are formatted to a date and parsed back, which drops the time of day in
            // the default zone; createAt is in seconds, hence the times 1000.
            val timeNow =
                TimeUtils.string2Millis(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd")
            val payTime =
                TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        it.times(1000),
                        "yyyy-MM-dd"
                    ),
                    "yyyy-MM-dd"
                )
            val diff = timeNow - payTime
            if (diff > 0) {
                // ceil absorbs a day that is not exactly 24 hours long; created yesterday gives 1
                // + 1 = 2, while a createAt today or later gives "--".
                ceil(diff / DateUtils.DAY_IN_MILLIS.toDouble()).toInt() + 1
            } else {
                "--"
            }
        } ?: "--"
        LogUtils.log(Log.ERROR, "MSH", "爱车等待天数--->$daysText")
        downstream.emit(daysText.toString())
    }
}
