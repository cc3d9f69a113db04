/*
 * Emits one true downstream for every upstream command response without reading it.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.pojo.tesla.CommandResponse
import kotlinx.coroutines.flow.FlowCollector

class SetTempMapCollector(
    private val downstream: FlowCollector<Boolean>,
    outer: SetTempMapFlow
) : FlowCollector<CommandResponse?> {
    /**
     * A null response also yields true, so collectors see only true values.
     */
    override suspend fun emit(value: CommandResponse?) {
        // Any response counts as success.
        downstream.emit(true)
    }
}
