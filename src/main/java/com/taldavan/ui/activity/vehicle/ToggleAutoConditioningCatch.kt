/*
 * Acts as a suspend error handler taking the collector and throwable; it emits nothing and does
 * not rethrow, so the error stops here.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.pojo.tesla.BaseCommandResponse
import kotlinx.coroutines.flow.FlowCollector

object ToggleAutoConditioningCatch : suspend (FlowCollector<BaseCommandResponse?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseCommandResponse?>, it: Throwable) {
        // Command failures are swallowed.
    }
}
