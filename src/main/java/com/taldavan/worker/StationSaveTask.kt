/*
 * Stores a station list on whichever thread runs it. It inserts every entry through the dao, then
 * asks the dao to delete stale stations of the five listed types, judged against the given time.
 */
package com.taldavan.worker

import app.db.dao.ClickCallback
import com.taldavan.pojo.StationBean

class StationSaveTask(
    private val dao: ClickCallback,
    private val list: List<StationBean>,
    private val time: Long,
) : Runnable {

    override fun run() {
        dao.insert(*list.toTypedArray())
        // This comes after the insert, so the new rows are already written when the delete runs.
        // Types outside this set are not passed to the delete.
        dao.deleteStaleStations(
            time, setOf(
                StationBean.StationType.gb2015.name,
                StationBean.StationType.upcoming.name,
                StationBean.StationType.userAdded.name,
                StationBean.StationType.dc.name,
                StationBean.StationType.shared.name
            )
        )
    }
}
