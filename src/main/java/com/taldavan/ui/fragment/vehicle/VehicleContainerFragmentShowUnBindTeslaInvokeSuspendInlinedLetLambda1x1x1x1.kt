/*
 * Collects TeslaManager's reload flow, and for each emission the parent fragment refetches vehicle
 * state through KeyStateCollector. Upstream errors are logged by the catch operator and end
 * collection. Exceptions that escape collection, such as one thrown by fetchVehicleState, are
 * logged by the outer try.
 */
package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.flow.catch
import app.log.core.util.Logger
import com.taldavan.manager.TeslaManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class VehicleContainerFragmentShowUnBindTeslaInvokeSuspendInlinedLetLambda1x1x1x1(
    val parent: VehicleContainerFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = TeslaManager.instance.reloadFlow()
        try {
            // 默认的xtCollect异常拦截
            flow.catch { throwable ->
                print("@AppError: 默认的xtCollect异常拦截 " + throwable.message)
                try {
                    Logger.error("@AppError:默认的xtCollect异常拦截---->" + throwable.message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.collect(KeyStateCollector(this))
        } catch (e: Exception) {
            try {
                Logger.error("@AppError:默认的xtCollect异常拦截---->" + e.message)
                print("@AppError: 最后的xtCollect异常拦截 " + e.message)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
}

/**
 * 收到数据后刷新车辆状态
 */
class KeyStateCollector(
    private val owner: VehicleContainerFragmentShowUnBindTeslaInvokeSuspendInlinedLetLambda1x1x1x1
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The emitted string is ignored, and each emission triggers a fetch with true.
        owner.parent.fetchVehicleState(true)
    }
}
