/*
 * Receives the sc stations query result and takes its encryption key, count, update time and URL.
 * It reads the URL's content and feeds it to StationsDecryptCollector, which reports the outcome
 * downstream.
 */
package com.taldavan.worker

import android.content.Context
import app.graphql.AllSCStationsQuery
import com.taldavan.ext.readUrlContent
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

internal class StationsCollector(
   private val context: Context,
   private val downstream: FlowCollector<Boolean>,
) : FlowCollector<AllSCStationsQuery.Data?> {
   override suspend fun emit(value: AllSCStationsQuery.Data?) {
      LogUtils.log(6, "MSH-allStations", "pull SCStations success ${value?.allStations?.count}")
      // A null result, key or URL stops here with no downstream emission.
      val allStations = value?.allStations ?: return
      val encryptKey = allStations.encryptKey ?: return
      val count = allStations.count ?: 0
      val updatedAt = allStations.updatedAt ?: ""
      val url = allStations.url ?: return
      url.readUrlContent()?.collect(StationsDecryptCollector(context, encryptKey, count, updatedAt, downstream))
   }
}
