/*
 * Observes order values and writes a derived display value into the target, with the derivation
 * chosen by kind. The kinds are: masked reference, presence flag, order date, city, days since
 * ordering and model code. Each branch casts the input to VehicleOrder, and an unknown kind throws
 * NullPointerException.
 */
package com.taldavan.ui.fragment.vehicle

import android.util.Log
import com.taldavan.pojo.tesla.VehicleOrder
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.Date
import kotlin.math.abs

class VehicleOrderObserver(
    private val kind: Int,
    private val target: MediatorLiveData<Any?>,
) : Observer<Any?> {
    override fun onChanged(order: Any?) {
        when (kind) {
            0 -> {
                val order = order as VehicleOrder?
                val ref = order?.referenceNumber
                // The last four characters become asterisks, so ABC12345 becomes ABC1****. A null,
                // empty or shorter reference leaves the target unchanged.
                if (ref.isNullOrEmpty().not()) {
                    try {
                        target.value = ref!!.substring(0, ref.length - 4) + "****"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            1 -> {
                val order = order as VehicleOrder?
                LogUtils.log(
                    Log.ERROR,
                    "isVehicleOrderShow",
                    order != null
                )
                target.value = order != null
            }
            2 -> {
                val order = order as VehicleOrder?
                val time = order?.createAt
                // A null or non-positive createAt shows the prompt. Otherwise the seconds become
                // milliseconds and are formatted as yyyy-MM-dd.
                target.value = "选择下定日期".takeIf { time == null || time <= 0 }
                    ?: TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(
                        Date(time!! * 1000)
                    )
            }
            3 -> {
                val order = order as VehicleOrder?
                target.value = "选择订单城市".takeIf {
                    order?.city.isNullOrEmpty() || order?.province.isNullOrEmpty()
                } ?: if (order?.province == order?.city) order?.province else order?.province + " | " + order?.city
            }
            4 -> {
                val order = order as VehicleOrder?
                val time = order?.createAt
                // Long division truncates toward zero. An order 36 hours old gives -1 and shows 1
                // day, while one under 24 hours old gives 0 and an empty string.
                target.value = "".takeIf {
                    time == null || time <= 0
                } ?: ((time!! * 1000 - System.currentTimeMillis()) / 86400000).let { days ->
                    // 下单时间距今的天数，已过去时为负数
                    if (days < 0) "已订购 ${abs(days)} 天 " else ""
                }
            }
            5 -> {
                // Gives empty text when version is null or empty; otherwise gives modelCode, which
                // may itself be null.
                val order = order as VehicleOrder?
                target.value = "".takeIf { order?.version == null || order.version.isNullOrEmpty() }
                    ?: order?.modelCode
            }
            else -> throw NullPointerException()
        }
    }
}
