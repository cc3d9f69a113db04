/*
 * Handles an upstream failure of the pull-time read by logging its cause. It emits nothing, so no
 * fallback flag reaches the collector.
 */
package com.taldavan.worker

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class StationWorkerPullScStationsNewShouldRequestClosure2x3 : suspend (FlowCollector<Boolean?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean?>, cause: Throwable) {
        LogUtils.log(6, "read latest pull sc stations time failed: $cause")
    }
}
