/*
 * Logs a failed latest-stations pull with its cause; nothing is emitted to the collector.
 */
package com.taldavan.worker

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<StationWorker.LatestStationsPullInfo>.handlePullError(cause: Throwable) {
    LogUtils.log(6, "StationWorker", "get latest_pull_stations failed: $cause")
}
