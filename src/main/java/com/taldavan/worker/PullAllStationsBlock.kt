/*
 * Pulls the full station set at most once an hour and emits whether a fresh answer arrived. It
 * first reads the last pull time from the preference store and emits false if under an hour has
 * passed. Otherwise it reads the stored count and update marker and sends them in the all-stations
 * query. Each answer goes to save, which fetches and decrypts the file the answer names, hands the
 * parsed stations to the worker's saveAllStations and only then records the new pull info and time
 * through SavePrefsBlock.
 */
package com.taldavan.worker

import androidx.datastore.preferences.core.edit
import app.manager.PrefStore
import com.blankj.utilcode.util.EncryptUtils
import com.squareup.moshi.Types
import com.taldavan.ext.readUrlContent
import com.taldavan.pojo.StationBean
import com.taldavan.pojo.StationsBean
import com.taldavan.utils.JsonAdapter
import app.graphql.AllStationsQuery
import app.log.core.util.Logger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlin.math.abs
import com.taldavan.ext.requestFlow

class PullAllStationsBlock(private val worker: StationWorker) {

    suspend fun FlowCollector<Boolean>.invoke() = run {
        Logger.log(3, "StationWorker", "pullAllStations start")
        val shouldRequest: Boolean? = PrefStore.instance.dataStore.data.map {
            val currentTime = System.currentTimeMillis()
            val latestPullSc = it[StationWorker.latestPullStationsTime] ?: 0L
            // The threshold is 3,600,000 ms, one hour. A missing time reads as 0, so the first run
            // requests. With a last pull at 10:00 and now 10:30, the gap is 1,800,000, so no
            // request is made. abs makes a clock set back count as elapsed time.
            abs(currentTime - latestPullSc) > 3600_000
        }.catch {
            ShouldRequestErrorLogger().invoke(this, it)
        }.firstOrNull()
        // A read error is logged without emitting, so firstOrNull gives null, and null falls
        // through to a request just like true.
        if (shouldRequest == false) {
            Logger.log(3, "StationWorker", "pullAllStations shouldRequest false")
            emit(false)
            Logger.log(3, "StationWorker", "pullAllStations done")
            return@run
        }
        // These stay 0 and "" when no pull info is stored or it fails to parse.
        var count: Int = 0
        var updateAt: String = ""
        PrefStore.instance.dataStore.data.map {
            it[StationWorker.latestPullStations]?.let { json ->
                JsonAdapter.adapter.adapter(StationWorker.LatestStationsPullInfo::class.java).fromJson(json)
            }
        }.catch {
            PullAllStationsNewErrorLogger().invoke(this, it)
        }.firstOrNull()?.also {
            count = it.count
            updateAt = it.updatedAt
        }
        Logger.log(
            3, "StationWorker",
            "start request all stations, count: $count, updateAt: $updateAt"
        )
        // request, store every result through the worker, then map it to a success flag
        requestFlow(AllStationsQuery(count, updateAt)).onEach {
            worker.save(it)
        }.transform {
            // Only the first answer is taken, because firstOrNull stops collecting after one
            // value. save runs before this, so true means save returned without throwing.
            emit(true)
        }.catch {
            // The catch sits below onEach, so an exception from save, such as a failed decrypt or
            // parse, also yields false.
            emit(false)
        }.firstOrNull()?.also {
            emit(it)
        } ?: emit(false)
        Logger.log(3, "StationWorker", "pullAllStations done")
    }
}

/**
 * Saves what an allStations answer names: its file, fetched and decrypted with its key (the first 16
 * characters are the IV), holds the stations; the pull info is stored after them.
 */
private suspend fun StationWorker.save(data: AllStationsQuery.Data?) {
    val all = data?.allStations ?: return
    val key = all.encryptKey ?: return
    // Only the first item read from the url is used. A missing key, url or content skips saving
    // and the preference update.
    val content = all.url?.readUrlContent()?.firstOrNull() ?: return
    val json = String(
        EncryptUtils.decryptBase64AES(content.toByteArray(), key.toByteArray(), "AES/CBC/PKCS5Padding", key.substring(0, 16).toByteArray()),
        Charsets.UTF_8
    )
    val stations = JsonAdapter.adapter
        .adapter<List<StationBean>>(Types.newParameterizedType(List::class.java, StationBean::class.java))
        .fromJson(json)
    saveAllStations(StationsBean(all.count ?: 0, all.updatedAt.orEmpty(), stations), applicationContext)
    // Runs only after saveAllStations returns, so if saving throws, the old time stays and the
    // next run retries.
    PrefStore.instance.dataStore.edit { with(SavePrefsBlock(all.count ?: 0, all.updatedAt.orEmpty())) { it.invoke() } }
}
