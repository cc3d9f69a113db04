/*
 * Pulls station lists from the server in the background as one WorkManager job, and keeps the time
 * and version of the last pull in DataStore. enqueue schedules a single unique job whose tags
 * choose which pulls doWork runs. doWork collects the first value of each chosen pull and reports
 * it under "succeed" or "failed" in the output data. The sc pull is skipped when the stored time
 * is under two hours old. The all-stations pull sends the stored count and updatedAt with its
 * request and saves the new ones after.
 */
package com.taldavan.worker

import com.taldavan.ext.requestFlow
import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.log.core.util.Logger
import app.manager.PrefStore
import com.squareup.moshi.JsonClass
import com.taldavan.pojo.SCStationsBean
import com.taldavan.utils.JsonAdapter
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.withContext

private const val TAG = "StationWorker"

class StationWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(
    appContext, workerParams
) {

    companion object {
        /**
         * Holds the JSON of a LatestStationsPullInfo; pullAllStations reads it to build its
         * request.
         */
        val latestPullStations = stringPreferencesKey("latest_pull_stations")
        val latestPullStationsTime = longPreferencesKey("latest_pull_stations_time")

        /**
         * When sc stations were last pulled; pullScStations reads and writes it, and so do the
         * pull's collectors.
         */
        val pullScStationsTime = longPreferencesKey("pref_key_latest_pull_sc_stations_time")
        val latestStationsPullInfo = stringPreferencesKey("pref_key_latest_pull_sc_stations_new")


        /**
         * Every call uses the same unique name "station_pull_one_time", so existingWorkPolicy
         * decides what happens to a job already queued under it. Each tag is added by its enum
         * name, which is what doWork checks; with no tags the job runs no pull.
         */
        fun enqueue(context: Context, existingWorkPolicy: ExistingWorkPolicy, vararg tag: WorkerTag) {
            val workManager = WorkManager.getInstance(context.applicationContext)

            val builder = OneTimeWorkRequestBuilder<StationWorker>()
            tag.forEach {
                builder.addTag(it.name)
            }
            val workRequest = builder.build()

            workManager.enqueueUniqueWork("station_pull_one_time", existingWorkPolicy, workRequest)
        }
    }

    enum class WorkerTag {
        allStations,
        scStations
    }

    @JsonClass(generateAdapter = true)
    data class LatestStationsPullInfo(
        val count: Int,
        val updatedAt: String
    )

    /**
     * The result is always Result.success; a pull counts as failed when its flow emits false or
     * ends with no value. For example, with both tags and an sc pull that emits false, the output
     * is succeed=[allStations] (if that pull emitted true) and failed=[scStations].
     */
    override suspend fun doWork(): Result {
        val success = mutableListOf<String>()
        val failure = mutableListOf<String>()
        LogUtils.log(3, TAG, "doWork, tags: ${this.tags}")
        if (this.tags.contains(WorkerTag.scStations.name)) {
            pullScStationsNew().firstOrNull()?.takeIf { it }?.let {
                success.add(WorkerTag.scStations.name)
            } ?: failure.add(WorkerTag.scStations.name)
        }

        if (this.tags.contains(WorkerTag.allStations.name)) {
            pullAllStationsNew().firstOrNull()?.takeIf { it }?.let {
                success.add(WorkerTag.allStations.name)
            } ?: failure.add(WorkerTag.allStations.name)
        }

        val outputData = workDataOf(
            "succeed" to success.toTypedArray(),
            "failed" to failure.toTypedArray()
        )
        return Result.success(outputData)
    }

    // Pulls the sc stations unless they were pulled lately; emits whether the pull succeeded
    private suspend fun pullScStationsNew(): Flow<Boolean> = flow {
        pullScStationsNew(this@StationWorker)
    }

    private suspend fun pullAllStationsNew(): Flow<Boolean> = flow {
        emitAll(pullAllStations())
    }

    /**
     * Errors reading the stored pull info are logged, the read ends with no value, and the
     * defaults below are used.
     */
    private suspend fun pullAllStations(): Flow<Boolean> = withContext(Dispatchers.IO) {
        var count = 0
        var updatedAt = ""
        // count and updatedAt become the server's count and update marker stored by the last pull,
        // or keep the values declared above when none was stored.
        PrefStore.getInstance().dataStore.data
            .map { it[latestPullStations] }
            .map { json -> json?.let { JsonAdapter.adapter.adapter(LatestStationsPullInfo::class.java).fromJson(it) } }
            .catch { logLatestPullStationsError(it) }
            .firstOrNull()
            ?.let {
                count = it.count
                updatedAt = it.updatedAt
            }
        // The fetch runs once when the flow is collected. Any error in the fetch or the saves is
        // logged by the final catch, so the flow ends with no value and doWork counts it as
        // failed.
        suspend { fetchAllStations(count, updatedAt) }.asFlow()
            .onEach { saveAllStations(it, applicationContext) }
            // The answer's count and updatedAt are stored with the time of this write.
            .onEach { bean -> PrefStore.getInstance().dataStore.edit { with(SavePrefsBlock(bean.count, bean.updatedAt)) { it.invoke() } } }
            .map { true }
            .catch { logAllStationsError(it) }
    }

    /**
     * The flow emits exactly one Boolean. It is false when the last pull is recent, when the
     * request fails, or when nothing comes back, and otherwise it tells whether the new pull time
     * was stored.
     */
    fun pullScStations(): Flow<Boolean> = flow {
        Logger.log(3, "StationWorker", "pullScStations start")
        // true when the last pull is older than two hours, null when never pulled
        val shouldRequest = PrefStore.getInstance().dataStore
            .data.map { pref -> pref[pullScStationsTime] }
            .map {
                // Two hours is 7,200,000 ms. With a last pull one hour ago, last is later than now
                // minus two hours, so the value is false and the request is skipped. A read error
                // also leaves null.
                it?.let { last ->
                    last < System.currentTimeMillis() - 2 * 60 * 60 * 1000
                }
            }
            .catch { ex ->
                LogUtils.log(6, "read latest pull sc stations time failed: $ex")
            }
            .firstOrNull()
        // Comparing with false makes null, meaning never pulled or the read failed, go on to the
        // request just as true does.
        if (shouldRequest == false) {
            Logger.log(3, "StationWorker", "pullScStations shouldRequest false")
            emit(false)
            Logger.log(3, "StationWorker", "pullScStations done")
            return@flow
        }

        Logger.log(3, "StationWorker", "pullScStations do request")

        requestFlow<SCStationsBean> { pullScStationsRequest() }
            .onEach { bean ->
                Logger.log(3, "StationWorker", "scStations before cache size: ${bean.stations.size}")
                // Drops null entries and history stations.
                val filtered = bean.stations.filter { it != null && !it.history }
                Logger.log(3, "StationWorker", "scStations after cache size: ${filtered.size}")
                // The cache is replaced before the pull time is written, so it keeps the new
                // stations even if writing the time fails.
                SCStationCache.replaceAll(filtered)
                Logger.log(3, "StationWorker", "scStations success: $filtered")
            }
            .transform {
                val dataStore = PrefStore.getInstance().dataStore
                // A failed write is turned into false here instead of ending the flow with an
                // error.
                val result = runCatching {
                    dataStore.edit { pref ->
                        pref[pullScStationsTime] = System.currentTimeMillis()
                    }
                }
                emit(result.isSuccess)
            }
            .catch { ex -> LogUtils.log(6, "scStations: ${ex.message}", ex) }
            .firstOrNull()
            ?.let { emit(it) } ?: emit(false)

        // When the result was already emitted, the elvis sends no second false, because emit
        // returns Unit and not null.
        Logger.log(3, "StationWorker", "pullScStations done")
    }
}
