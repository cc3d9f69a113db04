/*
 * Sets valet mode for the current vehicle and signals the caller around the command. It emits true
 * before sending and emits false in finally, so false follows even when the command flow throws,
 * and that exception still propagates to the caller.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.manager.TeslaManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class ValetModeCoroutine(
    private val on: Boolean,
    private val password: String
) {

    suspend fun run(
        c: FlowCollector<Boolean>
    ) {

        try {
            c.emit(true)
            val id = TeslaManager.getInstance().currentVehicleId ?: ""
            TeslaManager.getInstance().setValetMode(id, on, password)
                .onEach { ValetModeCompletion().onEach(it) }
                .collect()
        } finally {
            c.emit(false)
        }
    }
}
