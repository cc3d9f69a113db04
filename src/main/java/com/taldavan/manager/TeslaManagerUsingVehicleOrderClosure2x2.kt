/*
 * Suspend callback that only writes a log line saying the vehicle order changed, ignoring the
 * value it receives.
 */
package com.taldavan.manager

import com.blankj.utilcode.util.LogUtils

class TeslaManagerUsingVehicleOrderClosure2x2 : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        LogUtils.log(3, "TeslaManager", "usingVehicle Order updated when store changed")
    }
}
