/*
 * Casts each value to CommandResponse, which throws ClassCastException for other types, and
 * forwards true downstream without looking at the response.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.pojo.tesla.CommandResponse
import kotlinx.coroutines.flow.FlowCollector

class PreconditioningMaxCollector(val downstream: FlowCollector<Any>) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
            value as CommandResponse
            downstream.emit(true)
    }
}
