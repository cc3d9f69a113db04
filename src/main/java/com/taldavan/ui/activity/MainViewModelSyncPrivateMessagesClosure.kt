/*
 * Catch handler for the private message sync flow. It receives the collector and the cause but
 * emits nothing, so the flow just completes after the error.
 */
package com.taldavan.ui.activity

import com.blankj.utilcode.util.LogUtils
import com.taldavan.pojo.UserMsg
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelSyncPrivateMessagesClosure : suspend (FlowCollector<List<UserMsg>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<UserMsg>>, cause: Throwable) {
        // Failures are logged only; the last messages stay.
        LogUtils.e("syncPrivateMessages failed: $cause")
    }
}
