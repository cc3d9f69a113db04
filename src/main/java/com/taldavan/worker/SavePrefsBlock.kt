/*
 * Inside a dataStore edit, writes the count and update marker as JSON plus the current time. The
 * next pull then sends these values, and the hour check counts from now.
 */
package com.taldavan.worker

import androidx.datastore.preferences.core.MutablePreferences
import com.taldavan.utils.JsonAdapter

class SavePrefsBlock(private val count: Int, private val updatedAt: String) {

    suspend fun MutablePreferences.invoke() {
        StationWorker.LatestStationsPullInfo(
            count = count,
            updatedAt = updatedAt,
        ).also {
            this[StationWorker.latestPullStations] = JsonAdapter.adapter.adapter(StationWorker.LatestStationsPullInfo::class.java).toJson(it)
        }
        this[StationWorker.latestPullStationsTime] = System.currentTimeMillis()
    }
}
