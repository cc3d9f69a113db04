package com.taldavan.worker

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.log.core.util.Logger
import app.manager.PrefStore
import com.taldavan.pojo.SCStationsBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import com.taldavan.ext.requestFlow

class StationWorker {
    companion object {
        /**
         * Must be assigned before pullScStations is collected, since both the read and the write
         * of the last pull time use this key.
         */
        lateinit var pullScStationsTime: Preferences.Key<Long>
    }

    /**
     * Emits exactly one value: false when skipped or failed, otherwise whether the pull time was
     * saved.
     */
    fun pullScStations(): Flow<Boolean> = flow {
        Logger.log(3, "StationWorker", "pullScStations start")
        // true when the last pull is older than two hours, null when never pulled
        val shouldRequest = PrefStore.getInstance().dataStore
            .data.map { pref -> pref[pullScStationsTime] }
            .map {
                it?.let { last ->
                    last < System.currentTimeMillis() - 2 * 60 * 60 * 1000
                }
            }
            .catch { ex ->
                Logger.log(6, "read latest pull sc stations time failed: $ex")
            }
            .firstOrNull()
        // Only an explicit false skips the request, so a missing time or a failed read (null)
        // still fetches.
        if (shouldRequest == false) {
            Logger.log(3, "StationWorker", "pullScStations shouldRequest false")
            emit(false)
            Logger.log(3, "StationWorker", "pullScStations done")
            return@flow
        }

        Logger.log(3, "StationWorker", "pullScStations do request")

        requestFlow<SCStationsBean> { StationApi.getScStations() }
            .onEach { bean ->
                Logger.log(3, "StationWorker", "scStations before cache size: ${bean.data?.size}")
                // Drops null entries and history stations; a null data list clears the cache
                // through orEmpty.
                val filtered = bean.data?.filter { it != null && !it.history }
                Logger.log(3, "StationWorker", "scStations after cache size: ${filtered?.size}")
                SCStationCache.replaceAll(filtered.orEmpty())
                Logger.log(3, "StationWorker", "scStations success: $filtered")
            }
            .transform {
                // The pull time is stored only after the cache was replaced, so a failed fetch is
                // retried on the next call.
                val dataStore = PrefStore.getInstance().dataStore
                val result = runCatching {
                    dataStore.edit { pref ->
                        pref[pullScStationsTime] = System.currentTimeMillis()
                    }
                }
                emit(result.isSuccess)
            }
            .catch { ex -> Logger.log(6, "scStations: ${ex.message}", ex) }
            .firstOrNull()
            ?.let { emit(it) } ?: emit(false)

        Logger.log(3, "StationWorker", "pullScStations done")
    }
}
