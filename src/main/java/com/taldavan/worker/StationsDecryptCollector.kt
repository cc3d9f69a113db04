/*
 * Decrypts one Base64 AES payload with the pull's key, parses it as a JSON list of stations,
 * stamps the sc stations with the current time and saves them through SaveStationsTask in one
 * transaction. It then stores the pull's count and update time plus the pull time in preferences,
 * and emits whether that write succeeded.
 */
package com.taldavan.worker

import com.squareup.moshi.Types
import android.content.Context
import androidx.datastore.preferences.core.edit
import app.manager.PrefStore
import com.taldavan.db.AppDatabase
import com.taldavan.pojo.StationBean
import com.taldavan.utils.JsonAdapter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.EncryptUtils
import kotlinx.coroutines.flow.FlowCollector

internal class StationsDecryptCollector(
   private val context: Context,
   private val encryptKey: String,
   private val count: Int,
   private val updatedAt: String,
   private val downstream: FlowCollector<Boolean>,
) : FlowCollector<String?> {
   override suspend fun emit(
      value: String?
   ) {
      // A null payload returns without emitting anything downstream.
      value ?: return
      // the first 16 characters of the key serve as the IV
      val decrypted = String(
         EncryptUtils.decryptBase64AES(value.toByteArray(Charsets.UTF_8), encryptKey.toByteArray(), "AES/CBC/PKCS5Padding", encryptKey.substring(0, 16).toByteArray()),
         Charsets.UTF_8
      )
      // Moshi needs the parameterized List<StationBean> type to build a list adapter; JSON null
      // becomes an empty list.
      val type = Types.newParameterizedType(List::class.java, StationBean::class.java)
      val list: MutableList<StationBean> =
         JsonAdapter.adapter.adapter<MutableList<StationBean>>(type).fromJson(decrypted) ?: mutableListOf()
      val now = System.currentTimeMillis()
      // An empty list returns before any preference write, so nothing reaches downstream.
      if (list.isEmpty()) return
      val scStations = list.filter { it.stationType == StationBean.StationType.sc }
      // SaveStationsTask receives this same now as its time argument.
      scStations.onEach { it.updatedAt = now }
      if (scStations.isNotEmpty()) {
         LogUtils.log(6, "MSH-allStations", "update stations db done, save sc stations, size: ${scStations.size}")
         val db = AppDatabase.getInstance(context)
         val dao = db.toolDao()
         db.runInTransaction(SaveStationsTask(dao, scStations, now, list))
         LogUtils.log(3, "StationWorker", "update stations db done, save sc stations, size: ${scStations.size}")
      }
      val dataStore = PrefStore.instance.dataStore
      // A failing write is caught and reported downstream as false.
      runCatching {
         dataStore.edit {
            it[StationWorker.latestStationsPullInfo] = JsonAdapter.adapter
               .adapter(StationWorker.LatestStationsPullInfo::class.java)
               .toJson(StationWorker.LatestStationsPullInfo(count, updatedAt))
            it[StationWorker.pullScStationsTime] = System.currentTimeMillis()
         }
      }.let { downstream.emit(it.isSuccess) }
   }
}
