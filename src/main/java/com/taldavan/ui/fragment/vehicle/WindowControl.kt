/*
 * Sends a window command for the current vehicle and exposes the outcome as a flow of Boolean. It
 * marks the window shortcut as loading, passes the vehicle's last known coordinates, then emits
 * the response result, or false on errors.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.ext.xtCollect
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.tesla.WindowCommand
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

fun windowControl(
    model: VehicleContainerViewModel,
    command: WindowCommand
): Flow<Boolean?> = flow {
    try {
        // The loading flag is set in a separately launched main-thread coroutine that is not
        // awaited.
        MainScope().launch {
            model.shortcutAt10.let { shortcutAt10 ->
                shortcutAt10.value = shortcutAt10.value?.apply { isLoading = true }
            }
        }

        // Missing drive-state coordinates fall back to 0.0, and a missing vehicle id becomes an
        // empty string.
        val result = TeslaManager.getInstance().windowControl(
            TeslaManager.getInstance().currentVehicleId.orEmpty(),
            command,
            model.parseDoubleSafely(model.vehicleDetail.value?.driveState?.latitude ?: 0.0),
            model.parseDoubleSafely(model.vehicleDetail.value?.driveState?.longitude ?: 0.0)
        ).catch {
            // A failed request is reported as a failed command
            this@flow.emit(false)
        }

        // The emitted value can be null when the response carries no result.
        result.xtCollect { response ->
            emit(response.response?.result)
        }
    } catch (e: Exception) {
        emit(false)
    }
}
