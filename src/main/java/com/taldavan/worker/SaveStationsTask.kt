/*
 * Inserts the given stations, then calls deleteStaleStations with the stamped time and sc type;
 * StationsDecryptCollector runs it inside a database transaction.
 */
package com.taldavan.worker

import app.db.dao.ClickCallback
import com.taldavan.pojo.StationBean

internal class SaveStationsTask(
   private val dao: ClickCallback,
   private val beans: List<StationBean>,
   private val time: Long,
   private val allBeans: List<StationBean>
) : Runnable {
   override fun run() {
      dao.insert(*beans.toTypedArray())
      val types = setOf(StationBean.StationType.sc.name)
      dao.deleteStaleStations(time, types)
   }
}
