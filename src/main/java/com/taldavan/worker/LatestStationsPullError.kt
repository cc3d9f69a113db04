package com.taldavan.worker

import e.k.a.a.j
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<StationWorker.LatestStationsPullInfo>.handlePullError(cause: Throwable) {
    j.g(6, "StationWorker", "get latest_pull_stations failed: $cause")
}
