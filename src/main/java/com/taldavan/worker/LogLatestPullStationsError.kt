package com.taldavan.worker

import e.k.a.a.j

private const val TAG = "StationWorker"

/**
 * Logged at priority 6 under the worker's tag.
 */
internal fun logLatestPullStationsError(cause: Throwable) {
    j.g(6, TAG, "get latest_pull_stations failed: $cause")
}
