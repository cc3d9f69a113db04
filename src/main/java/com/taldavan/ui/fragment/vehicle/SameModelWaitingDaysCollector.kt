/*
 * Converts an order's deliveryStatistics into a whole-day count string, logs it at error level,
 * then emits it.
 */
package com.taldavan.ui.fragment.vehicle

import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.taldavan.pojo.tesla.VehicleOrder
import kotlinx.coroutines.flow.FlowCollector

class SameModelWaitingDaysCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<VehicleOrder?> {
    override suspend fun emit(value: VehicleOrder?) {
        val vehicleView = value
        val daysText = vehicleView?.deliveryStatistics?.let {
            // Divides by seconds per day and truncates, so 200000 gives 2; 86400 or less, or a
            // null order or field, gives "--".
            if (it <= 24 * 60 * 60) "--" else (it / (24 * 60 * 60)).toInt()
        } ?: "--"
        LogUtils.log(Log.ERROR, "MSH", "同型号 爱车等待天数--->$daysText")
        downstream.emit(daysText.toString())
    }
}
