/*
 * Turns an order into a short month-day hour:minute label, such as 03-07 14:05.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.arch.core.util.Function
import com.taldavan.pojo.tesla.VehicleOrder
import com.blankj.utilcode.util.TimeUtils

/**
 * 订单时间格式化转换
 */
class OrderTimeFormatter : Function<VehicleOrder?, String> {
    override fun apply(order: VehicleOrder?): String {
        // A null order or a null timestamp falls back to the current time.
        return TimeUtils.millis2String(order?.timestamp ?: System.currentTimeMillis(), "MM-dd HH:mm")
    }
}
