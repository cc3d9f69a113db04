/*
 * Sends a speed-limit activate or deactivate command for the current vehicle and reports the
 * outcome to a Boolean collector. Each response is checked first, and that check throws on a
 * failed result. The catch operator turns that error, or any other upstream error, into an emitted
 * false; otherwise the adapter collector emits true. Exceptions that escape the flow, such as ones
 * thrown by the downstream collector, are logged and swallowed.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.manager.TeslaManager
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

class SpeedLimitModeCoroutine(
    private val on: Boolean,
    pin: String
) {

    private val pin = pin

    suspend fun run(
        c: FlowCollector<Boolean>
    ) {

        // A missing vehicle id becomes an empty string, so the command is still sent rather than
        // aborted.
        val id = TeslaManager.getInstance().currentVehicleId ?: ""
        try {
            if (on) {
                TeslaManager.getInstance().activateSpeedLimit(id, pin)
                    .onEach { SpeedLimitActivateResultCheck().check(it) }
                    .catch { c.emit(false) }
                    .collect(SpeedLimitActivateCollector(c))
            } else {
                TeslaManager.getInstance().deactivateSpeedLimit(id, pin)
                    .onEach { SpeedLimitDeactivateResultCheck().check(it) }
                    .catch { c.emit(false) }
                    .collect(SpeedLimitDeactivateCollector(c))
            }
        } catch (e: Exception) {
            try {
                LogUtils.e("@AppError:默认的xtCollect异常拦截---->${e.message}")
                System.out.print("@AppError: 最后的xtCollect异常拦截 ${e.message}")
            } catch (logError: Exception) {
                logError.printStackTrace()
            }
        }
    }
}
