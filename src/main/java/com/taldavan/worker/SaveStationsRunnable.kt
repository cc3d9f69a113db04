/*
 * Inserts the stations, then calls deleteStaleStations with nowMs and five station type names.
 */
package com.taldavan.worker

import app.db.dao.ClickCallback
import com.taldavan.pojo.StationBean
import com.taldavan.pojo.StationBean.StationType

internal class SaveStationsRunnable(
    private val toolDao: ClickCallback,
    private val stations: List<StationBean>,
    private val nowMs: Long,
) : Runnable {
    override fun run() {
        toolDao.insert(*stations.toTypedArray())
        // Runs after the insert, so rows just stamped with nowMs already exist when it is called.
        toolDao.deleteStaleStations(
            lastUpdate = nowMs,
            types = setOf(
                StationType.gb2015.name,
                StationType.upcoming.name,
                StationType.userAdded.name,
                StationType.dc.name,
                StationType.shared.name,
            )
        )
    }
}
