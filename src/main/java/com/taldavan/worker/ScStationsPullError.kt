/*
 * Logs a failed pull of all sc stations, including the error, without emitting anything
 * downstream.
 */
package com.taldavan.worker

import app.graphql.AllSCStationsQuery
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AllSCStationsQuery.Data?>.handleScError(error: Throwable) {
    LogUtils.log(6, "MSH-allStations", "pull SCStations error occurred: $error")
}
