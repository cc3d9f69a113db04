/*
 * Logs a failed station fetch at level 6, with text built by errorMessage from the throwable and a
 * fixed label. Nothing is emitted to the collector.
 */
package com.taldavan.worker

import app.graphql.AllStationsQuery
import app.log.core.util.Logger
import kotlinx.coroutines.flow.FlowCollector
import com.taldavan.ext.errorMessage

class PullAllStationsNewFetchErrorLogger {

    suspend fun FlowCollector<AllStationsQuery.Data>.invoke(e: Throwable) {
        Logger.log(6, "StationWorker", e.errorMessage("获取Station失败"))
    }
}
