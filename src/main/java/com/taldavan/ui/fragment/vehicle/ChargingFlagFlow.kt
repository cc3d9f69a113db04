package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.ChargingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChargingFlagFlow(private val source: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Null maps to false; Charging, Complete and Stopped (plugged in) map to true, every other
                // state to false.
                val res = value as ChargingState? ?: return collector.emit(false)
                return collector.emit(
                    res == ChargingState.Charging ||
                            res == ChargingState.Complete ||
                            res == ChargingState.Stopped
                )
            }
        })
    }

}
