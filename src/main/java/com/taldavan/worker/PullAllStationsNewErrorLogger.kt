/*
 * Logs at level 6 that the stored pull info could not be read. It emits nothing, so the caller
 * falls back to the defaults.
 */
package com.taldavan.worker

import app.log.core.util.Logger
import kotlinx.coroutines.flow.FlowCollector

class PullAllStationsNewErrorLogger {

    suspend fun invoke(collector: FlowCollector<StationWorker.LatestStationsPullInfo>, cause: Throwable) {
        Logger.log(6, "StationWorker", "get latest_pull_stations failed: $cause")
    }
}
