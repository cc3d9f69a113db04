/*
 * Loads charge states for one record: load queries with recordId, maps results through a closure
 * and writes each list into model.chargingRecordStates, while failures go to a catch handler.
 * flowOn(Dispatchers.Main) runs those upstream writes on the main thread, and load suspends until
 * the flow ends.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.graphql.ChargingRecordStatesQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.queryFlow

class ChargingRecordStatesLoader(
    private val model: VehicleBatteryViewModel,
    private val recordId: String
) {
    suspend fun load() {
        val result = queryFlow(ChargingRecordStatesQuery(recordId))
        VehicleBatteryViewModelLoadChargingRecordStatesInvokeSuspendInlinedMapClosure1x1(result)
            .onEach { next ->
                // Only publish a new list when the states changed
                if (model.chargingRecordStates.value != next) {
                    // toList stores a new list instance rather than next itself.
                    model.chargingRecordStates.value = next.toList()
                }
            }
            .catch(VehicleBatteryViewModelLoadChargingRecordStatesClosure1x3())
            .flowOn(Dispatchers.Main)
            .collect()
    }
}
