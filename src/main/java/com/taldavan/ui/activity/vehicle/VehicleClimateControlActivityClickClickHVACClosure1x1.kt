/*
 * Has the shape of a flow completion action, but ignores both the collector and the cause and only
 * logs a debug line, whether collection finished normally or failed.
 */
package com.taldavan.ui.activity.vehicle

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs once all HVAC toggle commands have finished.
 */
class VehicleClimateControlActivityClickClickHVACClosure1x1 : suspend (FlowCollector<Unit>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>, cause: Throwable?) {
        LogUtils.d("toggle AC all commands done!")
    }
}
