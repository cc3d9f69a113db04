/*
 * Observes value changes for a VehicleContainerFragment, and the id chosen at construction decides
 * how each value is cast and handled. Id 0 treats the value as a token-invalid flag. When the
 * token is invalid and the manager's sync state is above 1, it launches the show-unbind block,
 * guarded by the fragment's hasPendingRefresh flag; otherwise it logs and increments the sync
 * state and launches another block. Id 1 dims the vehicle image with a colour scale.
 */
package com.taldavan.ui.fragment.vehicle

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import androidx.lifecycle.Observer
import com.taldavan.manager.TeslaManager
import com.blankj.utilcode.util.LogUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Shared state observer of [VehicleContainerFragment]; [id] selects which state it follows.
 */
class StateObserver<T>(val id: Int, val target: Any) : Observer<T> {

    override fun onChanged(value: T) {
        when (id) {
            0 -> {
                val invalid = value as Boolean
                // A false value also falls through to the logging branch. So does any change while
                // tokenSyncState is 0 or 1, and each such change bumps the state by one.
                if (invalid && TeslaManager.getInstance().tokenSyncState > 1) {
                    val fragment = target as VehicleContainerFragment
                    if (fragment.hasPendingRefresh) {
                        return
                    }
                    // The flag is set before the vehicle check, so a later invalid-token change
                    // returns early even if no vehicle was in use this time.
                    fragment.hasPendingRefresh = true
                    if (TeslaManager.getInstance().usingVehicle.value == null) {
                        return
                    }
                    fragment.lifecycleScope.launch(block = VehicleContainerFragmentShowUnBindTeslaClosure(fragment))
                    return
                }
                LogUtils.log(6, "tokenInvalid", TeslaManager.getInstance().tokenSyncState.toString())
                TeslaManager.getInstance().tokenSyncState++
                (target as VehicleContainerFragment).lifecycleScope.launch(block = VehicleContainerFragmentOnCreateObserverClosure4x1())
            }
            1 -> {
                val enable = value as Boolean?
                LogUtils.log(6, "updateVehicleEnable", enable.toString())
                val fragment = target as VehicleContainerFragment
                val me = fragment.dataBinding.vehicleImage
                // A null value throws here, after it has already been logged.
                val isEnabled = enable!!
                // The filter changes only while loggedInState is not true. For example, a disabled
                // vehicle scales red, green and blue by about 0.63 and keeps alpha at 1.
                if (fragment.viewModel.loggedInState.value != true) {
                    val cm = ColorMatrix()
                    // dims the vehicle image while the vehicle is disabled
                    val f = if (isEnabled) 1f else 0.62992126f
                    cm.setScale(f, f, f, 1f)
                    me.colorFilter = ColorMatrixColorFilter(cm)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
