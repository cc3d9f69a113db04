/*
 * Logs a failed SC station pull as an error under the worker's tag.
 */
package com.taldavan.worker

import app.log.core.util.Logger

fun logPullScStationsError(throwable: Throwable) {
    Logger.log(6, "StationWorker", "pull SCStations error occurred: $throwable")
}
