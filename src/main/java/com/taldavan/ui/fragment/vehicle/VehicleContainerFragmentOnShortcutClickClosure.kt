/*
 * Suspend lambda run for a tapped shortcut. It hands a follow-up closure to the view model's
 * invokeWithVehicleWakeUp, and that closure reaches the shortcut and both callbacks through this
 * object.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.Shortcut
import kotlinx.coroutines.CoroutineScope

/**
 * 快捷指令点击后，交由 ViewModel 执行
 */
class VehicleContainerFragmentOnShortcutClickClosure(
    val fragment: VehicleContainerFragment,
    val shortcut: Shortcut,
    val onError: suspend (Throwable) -> Unit,
    val onSucc: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * The cast throws ClassCastException if the fragment's viewModel is another type.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.viewModel as VehicleContainerViewModel).invokeWithVehicleWakeUp(
            fragment,
            VehicleContainerFragmentOnShortcutClickClosure1x1(this)
        )
    }
}
