package com.taldavan.worker

import android.content.Context
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.squareup.moshi.JsonClass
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
import kotlinx.coroutines.withContext

private const val TAG = "StationWorker"

class StationWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(
    appContext, workerParams
) {

    companion object {
        private val latestPullStations = stringPreferencesKey("latest_pull_stations")
        private val latestPullStationsTime = longPreferencesKey("latest_pull_stations_time")

        private val pullScStationsTime = longPreferencesKey("pref_key_latest_pull_sc_stations_time")
        private val pullScStationsNew = stringPreferencesKey("pref_key_latest_pull_sc_stations_new")


        /**
         * All requests share one unique name, so the policy decides what happens to a pull that is
         * still pending or running; the tags choose which pulls doWork performs.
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
     * Always returns success; per-tag outcomes go in output data under "succeed" and "failed", and
     * a null or false result counts as failed.
     */
    override suspend fun doWork(): Result {
        val success = mutableListOf<String>()
        val failure = mutableListOf<String>()
        LogUtils.log(3, TAG, "doWork, tags: ${this.tags}")
        /**
         * Tags not listed in WorkerTag are ignored, and with no matching tag both output arrays
         * are empty.
         */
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

    // Reports whether sc stations have been pulled before
    private suspend fun pullScStationsNew(): Flow<Boolean> = flow {
        // Only reads the stored value and makes no network request; true when the key has any
        // value.
        emit(applicationContext.dataStore.data.map { it[pullScStationsNew] }.firstOrNull() != null)
    }

    private suspend fun pullAllStationsNew(): Flow<Boolean> = flow {
        emitAll(pullAllStations())
    }

    /**
     * Errors reading the stored pull time are logged, the read ends with no value, and the
     * defaults below are used.
     */
    private suspend fun pullAllStations(): Flow<Boolean> = withContext(Dispatchers.IO) {
        var count = 0
        var updatedAt = ""
        // updatedAt becomes the stored millisecond time as text, for example "1700000000000", or
        // stays empty when it was never stored. count keeps the value declared above.
        applicationContext.dataStore.data
            .map { it[latestPullStationsTime] }
            .map { pullTime -> LatestStationsPullInfo(count, pullTime?.toString() ?: updatedAt) }
            .catch { logLatestPullStationsError(it) }
            .firstOrNull()
            ?.let {
                count = it.count
                updatedAt = it.updatedAt
            }
        // A fetch or save error is logged and ends the flow without emitting, so firstOrNull in
        // doWork gets null and reports failure.
        suspend { fetchAllStations(count, updatedAt) }.asFlow()
            .onEach { saveAllStations(it, applicationContext) }
            .map { true }
            .catch { logAllStationsError(it) }
    }

}
