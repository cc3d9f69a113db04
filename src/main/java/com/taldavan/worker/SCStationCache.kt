/*
 * Holds one list shared process-wide; only replaceAll swaps it, replacing the reference whole.
 */
package com.taldavan.worker

import com.taldavan.pojo.StationBean

/** The sc stations of the last pull, kept in memory. */
object SCStationCache {
    var stations: List<StationBean> = emptyList()
        private set

    fun replaceAll(list: List<StationBean>) {
        stations = list
    }
}
