package com.taldavan.ui.fragment.vehicle

import androidx.arch.core.util.Function
import androidx.lifecycle.ViewModel
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.error.AppError
import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class VehicleContainerViewModel : ViewModel() {


    class SpeedLimitModeMapper<I, O> : Function<I, O> {

        override fun apply(input: I): O? {
            // Unchecked casts: a null input or missing vehicleState yields null.
            val vehicleDetail = input as VehicleDetail?
            return vehicleDetail?.vehicleState?.speedLimitMode as O?
        }

    }


    fun remoteStart(password: String): Flow<Boolean> {
        return flow {
            try {
                emit(true)
                val teslaManager = TeslaManager.getInstance()
                // With no current vehicle, an empty id is sent rather than skipping the call.
                val vehicleId = teslaManager.currentVehicleId ?: ""
                teslaManager.remoteStart(vehicleId, password)
                    .onEach {
                        // Only an explicit false fails; a null result counts as success. A null
                        // reason becomes an empty message.
                        if (it.result == false) {
                            throw AppError(it.reason ?: "", 799011)
                        }
                        // Toggle the cached power state after a successful command
                        val detail = vehicleDetail.value
                        if (detail != null) {
                            // Toggles between 0 and 1: any non-zero value, including a null power,
                            // becomes 0; a missing driveState leaves the detail unchanged.
                            detail.driveState?.power = if (detail.driveState?.power != 0) 0 else 1
                        }
                        // Reassigning the same object makes observers see the toggled power.
                        vehicleDetail.value = detail

                    }.collect()
            } finally {
                // Runs on success and on failure, so the loading flag always returns to false
                // after the leading true.
                emit(false)
            }
        }.onEach { isLoading ->
            val shortcut = shortcutAt6.value
            shortcut?.loading = isLoading
            // Reassigned so observers of shortcutAt6 pick up the changed loading flag.
            shortcutAt6.value = shortcut
        }
    }


    fun setSentryMode(on: Boolean): Flow<Boolean> {
        return flow {
            try {
                emit(true)
                val teslaManager = TeslaManager.getInstance()
                val vehicleId = teslaManager.currentVehicleId ?: ""
                teslaManager.setSentryMode(vehicleId, on)
                    .onEach {

                    }.collect()
            } finally {
                emit(false)
            }
        }
    }


    fun setSpeedLimit(limitKm: Int): Flow<Boolean> {
        return flow {
            try {
                emit(true)
                val teslaManager = TeslaManager.getInstance()
                val vehicleId = teslaManager.currentVehicleId ?: ""
                teslaManager.setSpeedLimit(vehicleId, limitKm)
                    .onEach {
                        if (it.result == false) {
                            throw AppError(it.reason ?: "", 799011)
                        }
                    }.collect()
            } finally {
                emit(false)
            }
        }
    }


}
