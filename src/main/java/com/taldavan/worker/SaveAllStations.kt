/*
 * Filters a pulled station list, stamps each kept station with one shared time, and passes them to
 * SaveStationsRunnable inside one database transaction.
 */
package com.taldavan.worker

import android.content.Context
import com.taldavan.db.AppDatabase
import com.taldavan.pojo.StationBean.StationType
import com.taldavan.pojo.StationsBean
import com.blankj.utilcode.util.LogUtils

private const val TAG = "StationWorker"

suspend fun saveAllStations(bean: StationsBean, context: Context) {
    LogUtils.log(3, TAG, "request all stations , size: ${bean.count}, realSize: ${bean.stations?.size}")
    val now = System.currentTimeMillis()
    val stations = bean.stations

    // A null or empty list returns before any database work, so no insert or delete runs.
    if (stations.isNullOrEmpty()) return

    // Stations of type sc are dropped and never written.
    val realStations = stations.filter { it.stationType != StationType.sc }
    // The same now value is set on every row and passed as nowMs, so all rows written here share
    // one marker.
    val updateStations = realStations.map {
        it.updatedAt = now
        it
    }
    LogUtils.log(3, TAG, "update all stations db, size: ${updateStations.size}")
    // 站点有更新，存入数据库
    val db = AppDatabase.getInstance(context)
    db.runInTransaction(
        SaveStationsRunnable(
            stations = updateStations,
            nowMs = now,
            toolDao = db.toolDao(),
        )
    )
    LogUtils.log(3, TAG, "update all stations db done, size: ${updateStations.size}")
}
