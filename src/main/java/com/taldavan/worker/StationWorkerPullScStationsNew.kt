/*
 * Pulls the sc station list for StationWorker and emits Boolean results to the caller's collector.
 * It reads a should-request flag from the PrefStore preferences and stops with false when that
 * flag is false. Otherwise it reads the last stored pull info and builds a signed
 * AllSCStationsQuery from count, updatedAt and a timestamp. It then collects the query's flow, and
 * each response value goes to a StationsCollector that emits into the same outer collector.
 */
package com.taldavan.worker

import app.graphql.AllSCStationsQuery
import app.log.core.util.Logger
import app.manager.PrefStore
import com.apollographql.apollo.api.Input
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import com.taldavan.ext.toFlow
import com.taldavan.ext.md5

suspend fun FlowCollector<Boolean>.pullScStationsNew(worker: StationWorker) {
    Logger.log(3, "StationWorker", "pullScStations start")
    // firstOrNull gives null when the flow ends with no value; errors are first handed to
    // shouldRequestError.
    var shouldRequest = PrefStore.instance.dataStore.data.mapShouldRequest().catch(shouldRequestError()).firstOrNull()

    // Only an explicit false skips the request; a null flag still goes on to fetch.
    if (shouldRequest == false) {
        Logger.log(3, "StationWorker", "pullScStations shouldRequest false")
        emit(false)
        return
    }

    Logger.log(3, "StationWorker", "pullScStations do request")
    val latestStationPullInfo = PrefStore.instance.dataStore.data.mapLatestStations()
        .catch(latestPullStationsError()).firstOrNull()
    val count = 0
    // With no stored pull info, the update time is sent as an empty string.
    val updateAt = latestStationPullInfo?.updatedAt ?: ""
    Logger.log(3, "StationWorker", "start request sc stations, count: $count, updateAt: $updateAt")

    // Seconds since the epoch; the same value goes into both the signed text and the query.
    val timestamp = System.currentTimeMillis() / 1000
    // The signed text must use the same count, updatedAt and timestamp that are passed to the
    // query below.
    val sign =
        ("stationDataType=sc&count=$count&updatedAt=$updateAt&timestamp=$timestamp" + "YOUR_SIGN_KEY").md5()
    val flow = AllSCStationsQuery(
        Input.fromNullable(count), Input.optional(updateAt), timestamp, sign
    ).toFlow()

    // Suspends until the query flow completes; upstream fetch errors are handed to handleScError.
    flow.catch(fetchError()).collect { value ->
        collectScStationsResult(worker, this, value)
    }
    Logger.log(3, "StationWorker", "pullScStations done")
}

// The steps of pullScStationsNew, each one of the closures beside it.
private fun Flow<Preferences>.mapShouldRequest(): Flow<Boolean?> =
    StationWorkerPullScStationsNewInvokeSuspendInlinedMapClosure2x2(StationWorkerPullScStationsNewInvokeSuspendInlinedMapClosure2x1(this))

private fun shouldRequestError(): suspend FlowCollector<Boolean?>.(Throwable) -> Unit =
    StationWorkerPullScStationsNewShouldRequestClosure2x3()

private fun Flow<Preferences>.mapLatestStations(): Flow<StationWorker.LatestStationsPullInfo?> =
    StationWorkerPullScStationsNewInvokeSuspendInlinedMapClosure2x4(StationWorkerPullScStationsNewInvokeSuspendInlinedMapClosure2x3(this))

private fun latestPullStationsError(): suspend FlowCollector<StationWorker.LatestStationsPullInfo?>.(Throwable) -> Unit =
    { handlePullError(it) }

private fun fetchError(): suspend FlowCollector<AllSCStationsQuery.Data?>.(Throwable) -> Unit = { handleScError(it) }

/**
 * A new StationsCollector is built for each response value, bound to the worker's application
 * context and the outer collector.
 */
private suspend fun collectScStationsResult(worker: StationWorker, collector: FlowCollector<Boolean>, value: AllSCStationsQuery.Data?) =
    StationsCollector(worker.applicationContext, collector).emit(value)
