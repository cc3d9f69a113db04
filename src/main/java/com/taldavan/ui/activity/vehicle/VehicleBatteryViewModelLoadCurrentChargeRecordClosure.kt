/*
 * Suspend block that follows the current charge record: it queries the current charge, maps
 * results through a closure, stores each non-null record in model.chargingRecord and starts a
 * ChargingRecordStatesLoader for its id. Errors are logged and end the collection, and invoke
 * returns only when the flow completes.
 */
package com.taldavan.ui.activity.vehicle

import androidx.lifecycle.viewModelScope
import app.graphql.ChargingCurrentQuery
import app.log.core.util.Logger
import com.taldavan.manager.TeslaManager
import com.taldavan.manager.TeslaManagerRequestVehicleChargeRecordInlinedMapClosure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.taldavan.ext.queryFlow

class VehicleBatteryViewModelLoadCurrentChargeRecordClosure(
    private val model: VehicleBatteryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Make sure the manager is initialized before querying
        TeslaManager.getInstance()
        TeslaManagerRequestVehicleChargeRecordInlinedMapClosure(queryFlow(ChargingCurrentQuery()))
            .onEach {
                if (it != null) {
                    if (model.chargingRecord.value != it) {
                        model.chargingRecord.value = it
                    }
                    // Launching separately keeps this collection from waiting on the states query;
                    // each non-null emission starts another loader, even when the record is
                    // unchanged.
                    model.viewModelScope.launch {
                        ChargingRecordStatesLoader(model, it.id).load()
                    }
                }
            }
            .catch { cause ->
                Logger.error("requestVehicleChargeRecord failed: $cause")
            }
            .collect()
    }
}
