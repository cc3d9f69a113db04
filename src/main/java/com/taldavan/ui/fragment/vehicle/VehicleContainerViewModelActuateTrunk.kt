/*
 * Sends a front or rear trunk command for the current vehicle and mirrors its outcome into the
 * view model's cached detail. The emitter gets true first and false in the finally block, on
 * success and on failure alike.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.error.AppError
import com.taldavan.pojo.tesla.TrunkWhich
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun VehicleContainerViewModel.actuateTrunkFlow(
    action: TrunkWhich,
    emitter: FlowCollector<Boolean>,
) {
    try {
        emitter.emit(true)
        TeslaManager.getInstance().actuateTrunk(TeslaManager.getInstance().currentVehicleId.orEmpty(), action).onEach {
            if (it.result == false) {
                // A false result stops collection with AppError; a null reason becomes an empty
                // string.
                throw AppError(it.reason ?: "", 799011)
            }
            val vehicleDetail = vehicleDetail.value
            if (vehicleDetail != null) {
                val vehicleState = vehicleDetail.vehicleState
                if (action == TrunkWhich.front) {
                    // Flips the flag locally: 0 becomes 1, any other value or null becomes 0; with
                    // a null vehicleState nothing changes.
                    vehicleState?.ft = if (vehicleState?.ft == 0) 1 else 0
                } else if (action == TrunkWhich.rear) {
                    vehicleState?.rt = if (vehicleState?.rt == 0) 1 else 0
                }
                detailReady = false
            }
            this@actuateTrunkFlow.vehicleDetail.value = vehicleDetail
        }.collect()
    } finally {
        emitter.emit(false)
    }
}
