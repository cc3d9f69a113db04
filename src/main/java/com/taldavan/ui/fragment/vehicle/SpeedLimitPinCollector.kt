/*
 * Adapts command responses into Booleans for an outer collector: a null result counts as success,
 * and only false maps to false.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.CommandResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SpeedLimitPinCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<CommandResponse> {

    override suspend fun emit(value: CommandResponse) {
        collector.emit(value.result != false)
    }
}
