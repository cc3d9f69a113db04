/*
 * Launch body for a station's share switch. It sends the toggle mutation and lets
 * GarteVexListActivityUpdateStatusClosure1x1x1 take any failure. On success it shows a toast and
 * calls fetchData, so the list shows the new status.
 */
package com.taldavan.ui.activity.chargingpile

import app.graphql.ToggleShareStationStatusMutation
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.ext.toFlow
import com.taldavan.ext.xtCollect
import com.taldavan.graphql.MyShareStationsQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/** Stops (statusClose) or opens the sharing of a station, then reloads the list. */
class GarteVexListActivityUpdateStatusClosure(
    private val activity: GarteVexListActivity,
    private val item: MyShareStationsQuery.MyShareStation,
    private val statusClose: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A station without an objectId is sent with an empty id; after a failure, nothing reaches
        // the success block.
        ToggleShareStationStatusMutation(statusClose, item.objectId.orEmpty()).toFlow()
            .catch(GarteVexListActivityUpdateStatusClosure1x1x1())
            .xtCollect {
                ToastUtils.showShort("操作成功")
                activity.fetchData()
            }
    }
}
