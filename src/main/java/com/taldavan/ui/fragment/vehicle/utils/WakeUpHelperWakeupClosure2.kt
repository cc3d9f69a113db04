/*
 * Restarts the vehicle wake-up sequence when invoked as a suspend function on a coroutine scope.
 * It cancels the two observers stored in WakeUpHelper and launches WakeUpHelperWakeupClosure2x1.
 * It then builds two flows: the wake-up request for the vehicle in use, and a mapped vehicle-state
 * flow. Each flow is handed to a new WakeUpHelper.ObserverImpl2 tied to owner, replacing
 * primaryObserver and secondaryObserver.
 */
package com.taldavan.ui.fragment.vehicle.utils

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.manager.TeslaManager
import com.taldavan.manager.TeslaManagerGetCurrentVehicleStateClosure
import com.taldavan.manager.TeslaManagerGetCurrentVehicleStateInlinedMapClosure
import com.taldavan.manager.TeslaManagerWakeUpTeslaClosure
import com.taldavan.manager.TeslaManagerWakeUpTeslaInlinedMapClosure
import com.taldavan.ui.fragment.vehicle.VehicleContainerViewModel
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WakeUpHelperWakeupClosure2(
    internal val viewmodel: VehicleContainerViewModel,
    internal val owner: LifecycleOwner
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelled before the fields are reassigned below; otherwise the previous jobs would keep
        // running with no reference left in WakeUpHelper.
        WakeUpHelper.primaryObserver?.cancelJob()
        WakeUpHelper.secondaryObserver?.cancelJob()
        scope.launch(block = WakeUpHelperWakeupClosure2x1(this))
        val id = TeslaManager.getInstance().usingVehicle.value?.id.toString()
        val flow2 = TeslaManager.getInstance().wakeUpTesla(id)
            .catch(WakeUpHelperWakeupClosure2x2())
            .onEach { WakeUpHelperWakeupClosure2x3()(it.state?.contains("online") == true) }
        WakeUpHelper.primaryObserver = WakeUpHelper.ObserverImpl2(owner, flow2, 30000L)

        val flow3 = WakeUpHelperWakeupInvokeSuspendInlinedMapClosure2x1(
            TeslaManager.getInstance().getCurrentVehicleState().catch { viewmodel.vehicleAsleep.value = true }
        ).onEach {
            LogUtils.log(6, "wakeuphelper", "isSleep-----> $it")
            if(it){
                // The toast is guarded so that a display failure cannot skip the state updates
                // that follow.
                try {
                    ToastUtils.showShort("唤醒成功")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Marks the vehicle awake before cancelling the observers and reloading details,
                // and notifies success last.
                viewmodel.vehicleAsleep.value = false
                WakeUpHelper.cancelAll()
                viewmodel.loadCurrentVehicleDetail(owner)
                WakeUpHelper.notifySuccess()
            }
        }
        WakeUpHelper.secondaryObserver = WakeUpHelper.ObserverImpl2(owner, flow3, 5000L)
    }
}
