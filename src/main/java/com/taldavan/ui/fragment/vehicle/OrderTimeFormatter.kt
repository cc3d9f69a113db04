package com.taldavan.ui.fragment.vehicle

import androidx.arch.core.util.Function
import com.taldavan.pojo.tesla.VehicleOrder
import e.k.a.a.p

/**
 * 订单时间格式化转换
 */
class OrderTimeFormatter : Function<VehicleOrder?, String> {
    override fun apply(order: VehicleOrder?): String {
        // A missing order or timestamp formats the current time instead.
        return p.e(order?.timestamp ?: System.currentTimeMillis(), "MM-dd HH:mm")
    }
}
