/*
 * Adapts a command-response collector to a Boolean one: each response received, whatever its
 * content, is forwarded downstream as true.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.BaseCommandResponse
import kotlinx.coroutines.flow.FlowCollector

class SpeedLimitActivateCollector(val collector: FlowCollector<Boolean>) :
    FlowCollector<BaseCommandResponse> {

    override suspend fun emit(value: BaseCommandResponse) {
        collector.emit(true)
    }
}
