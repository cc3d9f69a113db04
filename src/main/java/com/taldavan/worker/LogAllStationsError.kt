/*
 * Logs a failed all-stations pull at level 6 under StationWorker.
 */
package com.taldavan.worker

import com.blankj.utilcode.util.LogUtils

private const val TAG = "StationWorker"

internal fun logAllStationsError(cause: Throwable) {
    LogUtils.log(6, TAG, "pull AllStations error occurred: $cause")
}
