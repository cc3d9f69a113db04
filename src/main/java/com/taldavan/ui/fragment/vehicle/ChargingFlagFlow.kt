package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.ChargingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChargingFlagFlow(private val source: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Null maps to false; CHARGING, COMPLETE and CONNECTED map to true, every other
                // state to false.
                val res = value as ChargingState? ?: return collector.emit(false)
                return collector.emit(
                    res == ChargingState.CHARGING ||
                            res == ChargingState.COMPLETE ||
                            res == ChargingState.CONNECTED
                )
            }
        })
    }

}
