/*
 * For each VIN, collects the battery history flow from TeslaManager and forwards every history
 * downstream. Errors raised while collecting are logged instead of rethrown, so the next VIN can
 * still be handled.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.BatteryHistory
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class VinBatteryHistoryCollector(
    val collector: FlowCollector<BatteryHistory>
) : FlowCollector<String> {
    override suspend fun emit(vin: String) {
        val historyFlow = TeslaManager.getInstance().getBatteryHistory(vin)
        try {
            // catch only sees upstream failures, and after it runs the history flow ends without
            // emitting more.
            historyFlow.catch {
                print("@AppError: 默认的xtCollect异常拦截 $it")
                try {
                    LogUtils.e("@AppError:默认的xtCollect异常拦截---->" + it.message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.collect(BatteryHistoryCollector(collector))
        } catch (error: Exception) {
            // Reached for exceptions thrown downstream by the collector, which the catch operator
            // does not intercept.
            try {
                LogUtils.e("@AppError:默认的xtCollect异常拦截---->" + error.message)
                print("@AppError: 最后的xtCollect异常拦截 " + error.message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
