package com.taldavan.ui.activity

import e.k.a.a.j
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelSyncNotificationsCountClosure : suspend FlowCollector<Int>.(Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, cause: Throwable) {
        // Failures are logged only, and nothing is emitted to the collector.
        j.b("syncNotification failed: $cause")
    }
}
