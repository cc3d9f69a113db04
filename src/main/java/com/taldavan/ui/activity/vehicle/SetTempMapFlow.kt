/*
 * Turns a flow of command responses into a Boolean flow; each collect wraps the downstream
 * collector in SetTempMapCollector, one true per response.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.pojo.tesla.CommandResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetTempMapFlow(private val upstream: Flow<CommandResponse?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(SetTempMapCollector(collector, this))
}
