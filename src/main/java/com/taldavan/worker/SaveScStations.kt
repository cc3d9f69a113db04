/*
 * Writes SC stations from a bean to the database, giving each one shared timestamp and then
 * deleting SC rows older than it.
 */
package com.taldavan.worker

import android.content.Context
import app.log.core.util.Logger
import com.taldavan.db.AppDatabase
import com.taldavan.pojo.SCStationsBean
import com.taldavan.pojo.StationBean

fun saveScStations(context: Context, bean: SCStationsBean) {
    val updatedAt = System.currentTimeMillis()
    val stations = bean.stations
    val stationsToSave = stations
        .filter { it.stationType == StationBean.StationType.sc }
        .map { it.apply { this.updatedAt = updatedAt } }
    Logger.log(3, "StationWorker", "update stations db, save sc stations, size: ${stationsToSave.size}")
    AppDatabase.getInstance(context).run {
        val dao = toolDao()
        // Insert and delete run in one transaction, so a failure keeps both from applying; only
        // SC-type rows are deleted.
        runInTransaction {
            dao.insert(*stationsToSave.toTypedArray())
            dao.deleteStaleStations(updatedAt, setOf(StationBean.StationType.sc.name))
        }
    }
    Logger.log(3, "StationWorker", "update stations db done, save sc stations, size: ${stationsToSave.size}")
}
