/*
 * Turns a vehicle detail into one display string, with the format picked by kind. Kind 0 gives the
 * range in km and kind 1 the car type with uppercased trim badging. Kind 2 gives the VIN with a
 * fallback label, kind 3 a labelled VIN, and kind 4 the odometer text. Callers pass the detail
 * through the single-argument Function interface's apply.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.utils.formatDouble
import com.taldavan.utils.toKM
import com.tencent.mmkv.MMKV
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.tesla.VehicleDetail
import androidx.arch.core.util.Function
import java.util.Locale

class VehicleDetailTextFormatter(
    private val kind: Int,
) : Function<Any?, Any?> {
    override fun apply(param: Any?): Any? {
        // Any kind outside 0 to 4 throws NullPointerException.
        return when (kind) {
            0 -> {
                val it = param as VehicleDetail?
                val useBatteryRange =
                    MMKV.defaultMMKV()?.getBoolean("KEY_LICHENG_LEFT", false)
                // A stored flag chooses between ideal and battery range. If MMKV is unavailable
                // the flag is null, which also falls to the battery-range branch.
                if (useBatteryRange == false) {
                    // 理想
                    if (it?.chargeState?.idealBatteryRange?.toInt() == 999) {
                        // 没有未知数，直接拿当前值
                        "${it?.chargeState?.batteryRange?.let { range -> formatDouble(range.toKM(), 0) } ?: 0} km"
                    } else {
                        "${
                            it?.chargeState?.idealBatteryRange?.let { range ->
                                formatDouble(range.toKM(), 0)
                            } ?: 0
                        } km"
                    }
                } else {
                    "${it?.chargeState?.batteryRange?.let { range -> formatDouble(range.toKM(), 0) } ?: 0} km"
                }
            }
            // The badging comes from the manager's using vehicle, not from param; without it, the
            // type is followed by a trailing space.
            1 -> {
                val detail = param as VehicleDetail?
                "${detail?.formattedCarType(true)} ${TeslaManager.instance.usingVehicle.value?.trimBadging?.uppercase(Locale.getDefault()) ?: ""}"
            }
            2 -> {
                val detail = param as VehicleDetail?
                detail?.vin ?: "未匹配"
            }
            3 -> {
                val detail = param as VehicleDetail?
                "车架号：${detail?.vin}"
            }
            // A missing detail or vehicle state gives an empty string.
            4 -> {
                (param as VehicleDetail?)?.vehicleState?.odoString ?: ""
            }
            else -> throw NullPointerException()
        }
    }

}
