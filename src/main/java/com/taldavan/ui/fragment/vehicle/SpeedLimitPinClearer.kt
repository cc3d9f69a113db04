/*
 * Asks TeslaManager to clear the speed-limit PIN for the current vehicle. Each command response is
 * passed to the caller's collector as a Boolean through SpeedLimitPinCollector. Upstream failures
 * are logged and end the flow without emitting. Exceptions raised during collection are logged by
 * the outer try and are not rethrown.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.manager.TeslaManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import app.log.core.util.Logger

internal class SpeedLimitPinClearer(
    private val pin: String,
) {

    suspend fun clear(collector: FlowCollector<Boolean>) {
        val manager = TeslaManager.instance
        // With no current vehicle, the request still goes out, using an empty id.
        val vid: String = manager.currentVehicleId ?: ""
        val flow = manager.speedLimitClearPin(vid, pin)
        try {
            flow.catch { e ->
                print("@AppError: 默认的xtCollect异常拦截 ${e.message}")
                try {
                    Logger.e("@AppError:默认的xtCollect异常拦截---->" + e.message)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }.collect(SpeedLimitPinCollector(collector))
        } catch (e: Exception) {
            try {
                Logger.e("@AppError:默认的xtCollect异常拦截---->" + e.message)
                print("@AppError: 最后的xtCollect异常拦截 " + e.message)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
}
