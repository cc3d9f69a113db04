package com.taldavan.ui.activity.vehicle

import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.Tip
import kotlinx.coroutines.flow.FlowCollector

// Emits the input tips requested for the given query.
class SendToCarInputTipsEmitter(
    private val inputtips: Inputtips,
) {
    /**
     * Calls requestInputtips, which blocks, on whatever dispatcher the collector runs.
     */
    suspend operator fun invoke(collector: FlowCollector<List<Tip?>>) {
        collector.emit(inputtips.requestInputtips())
    }
}
