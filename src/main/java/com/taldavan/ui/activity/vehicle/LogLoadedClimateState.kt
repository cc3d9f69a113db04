/*
 * Writes one debug log line with the climate state's driver temperature setting, minimum, maximum
 * and left seat heater; a null state prints "null" for each value.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.pojo.tesla.ClimateState
import com.blankj.utilcode.util.LogUtils

fun logLoadedClimateState(state: ClimateState?) {
    val logMessage = StringBuilder()
        .append("load vehicle info done\n current ").append(state?.driverTempSetting)
        .append(", min: ").append(state?.minAvailTemp)
        .append(" max: ").append(state?.maxAvailTemp)
        .append(" seatLeft: ").append(state?.seatHeaterLeft)
        .toString()
    LogUtils.d(logMessage)
}
