package com.taldavan.worker

import app.log.core.util.Logger
import kotlinx.coroutines.flow.FlowCollector

class ShouldRequestErrorLogger {

    /**
     * Only logs; the collector gets nothing, so the read ends as null.
     */
    suspend fun invoke(collector: FlowCollector<Boolean>, cause: Throwable) {
        Logger.log(6, "read latest pull sc stations time failed: $cause")
    }
}
