/*
 * Wraps the apiService battery-history request, keyed by VIN rather than vehicle id, as a suspend
 * function returning BatteryHistory.
 */
package com.taldavan.manager

import app.network.HttpRequestManager
import com.taldavan.pojo.BatteryHistory

class TeslaManagerGetBatteryHistoryClosure(
    private val vin: String
) : suspend () -> BatteryHistory {

    override suspend fun invoke(): BatteryHistory {
        return HttpRequestManager.getInstance()
            .apiService
            .getBatteryHistory(vin)
    }
}
