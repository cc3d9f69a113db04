/*
 * Builds a flow that emits one Boolean telling whether a full station pull ran and its markers
 * were stored. It first reads the last pull time from the shared preference store and emits false
 * if that pull is under an hour old. Otherwise it reads the stored count and updatedAt, sends them
 * with the request, saves the returned stations and then writes the bean's count and updatedAt
 * back to preferences. Read failures are logged and treated as no value. Request or save failures
 * are logged and end in false.
 */
package com.taldavan.worker

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.log.core.util.Logger
import com.blankj.utilcode.util.LogUtils
import app.manager.PrefStore
import com.taldavan.pojo.StationsBean
import com.taldavan.utils.JsonAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import com.taldavan.ext.requestFlow
import kotlin.math.abs

fun StationWorker.pullAllStationssx(): Flow<Boolean> = flow {
    Logger.log(3, "StationWorker", "pullAllStations start")
    val shouldRequest = PrefStore.instance.dataStore.data
        .map { it.pullAllStationsLatestTime() }
        .map { shouldRequestAllStations(it) }
        .catch { e ->
            LogUtils.log(6, "read latest pull sc stations time failed: $e")
        }.firstOrNull()
    // Only an explicit false skips the request; a missing value still requests.
    if (shouldRequest == false) {
        Logger.log(3, "StationWorker", "pullAllStations shouldRequest false")
        emit(false)
        Logger.log(3, "StationWorker", "pullAllStations done")
        return@flow
    }
    // When no stored info exists or reading it fails, the request goes out with count 0 and an
    // empty updatedAt.
    var count = 0
    var updatedAt = ""
    val info = PrefStore.instance.dataStore.data
        .map { it.pullAllStationsLatestInfo() }
        .map { toLatestStationsPullInfo(it) }
        .catch {
            pullAllStationsInfoFailed(it)
        }.firstOrNull()
    if (info != null) {
        count = info.count
        updatedAt = info.updatedAt
    }
    Logger.log(3, "StationWorker", "start request all stations, count: $count, updateAt: $updatedAt")
    // Only the first bean is taken; if the request, the save or the edit throws, the catch logs it
    // and emits nothing, so isOk stays null.
    val isOk = requestFlow { pullAllStationsRequest(count, updatedAt) }
        .onEach { bean ->
            pullAllStationsSave(bean)
        }
        .transform<StationsBean, Boolean> { bean ->
            emit(PrefStore.instance.dataStore.runCatching {
                edit { it.pullAllStationsUpdate(bean) }
            }.isSuccess)
        }
        .catch {
            pullAllStationsFailed(it)
        }
        .firstOrNull()
    // A null isOk means the chain emitted nothing, so it is reported as false.
    if (isOk != null) {
        emit(isOk)
    } else {
        emit(false)
    }
    Logger.log(3, "StationWorker", "pullAllStations done")
}

// The steps of pullAllStationssx, each the worker's piece of the same name in its other form.
private fun Preferences.pullAllStationsLatestTime(): Long? = this[StationWorker.latestPullStationsTime]

// Due once more than an hour has passed since the last pull, either way round.
private fun shouldRequestAllStations(latest: Long?): Boolean = abs(System.currentTimeMillis() - (latest ?: 0L)) > 3600_000

private fun Preferences.pullAllStationsLatestInfo(): String? = this[StationWorker.latestPullStations]

/**
 * A missing JSON string gives null info, so the caller keeps its defaults of 0 and an empty
 * string.
 */
private fun toLatestStationsPullInfo(json: String?): StationWorker.LatestStationsPullInfo? =
    json?.let { JsonAdapter.adapter.adapter(StationWorker.LatestStationsPullInfo::class.java).fromJson(it) }

private fun pullAllStationsInfoFailed(cause: Throwable) = logLatestPullStationsError(cause)

private suspend fun pullAllStationsRequest(count: Int, updatedAt: String): StationsBean = fetchAllStations(count, updatedAt)

private suspend fun StationWorker.pullAllStationsSave(bean: StationsBean) = saveAllStations(bean, applicationContext)

private suspend fun MutablePreferences.pullAllStationsUpdate(bean: StationsBean) =
    with(SavePrefsBlock(bean.count, bean.updatedAt)) { invoke() }

private fun pullAllStationsFailed(cause: Throwable) = logAllStationsError(cause)
