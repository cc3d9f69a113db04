/*
 * Collects TeslaManager's flashLight flow for the current vehicle, using an empty id when none is
 * set. A response whose result is exactly false becomes an AppError carrying its reason, or an
 * empty one, while a null result passes. The catch emits false before rethrowing, so collectors
 * see the loading flag cleared before the error arrives.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.error.AppError
import com.taldavan.pojo.tesla.CommandResponse

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

// emits true while the flash-light command runs and false once it ends or fails
suspend fun FlowCollector<Boolean>.flashLightCollect() {
    try {
        emit(true)
        val id = TeslaManager.instance.currentVehicleId ?: ""
        TeslaManager.instance.flashLight(id).onEach { response: CommandResponse ->
            if (response.result == false) {
                throw AppError(response.reason ?: "", 799011)
            }
        }.collect()
    } catch (th: Throwable) {
        emit(false)
        throw th
    }
    emit(false)
}
