/*
 * Logs a failed read of the last pull time. It emits nothing, so the caller gets null and goes
 * ahead with the request.
 */
package com.taldavan.worker

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class ShouldRequestErrorLogger {

    suspend fun invoke(collector: FlowCollector<Boolean>, cause: Throwable) {
        LogUtils.log(6, "read latest pull sc stations time failed: $cause")
    }
}
