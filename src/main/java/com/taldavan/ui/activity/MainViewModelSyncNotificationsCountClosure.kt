/*
 * Handles a failed notification count sync by logging the cause as an error, emitting nothing to
 * the collector.
 */
package com.taldavan.ui.activity

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelSyncNotificationsCountClosure : suspend (FlowCollector<Int>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, cause: Throwable) {
        LogUtils.e("syncNotification failed: $cause")
    }
}
