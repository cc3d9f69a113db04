package com.taldavan.worker

import e.k.a.a.j

private const val TAG = "StationWorker"

/**
 * Logged at priority 6 under the worker's tag.
 */
internal fun logAllStationsError(cause: Throwable) {
    j.g(6, TAG, "pull AllStations error occurred: $cause")
}
