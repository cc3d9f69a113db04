/*
 * Handles a failed toggle-share-status mutation and has the shape of a Flow.catch action. invoke
 * converts the throwable to a message through errorMessage with a fallback text, then shows it as
 * a toast.
 */
package com.taldavan.ui.activity.chargingpile

import app.graphql.ToggleShareStationStatusMutation
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.FlowCollector
import com.taldavan.ext.errorMessage

class GarteVexListActivityUpdateStatusClosure1x1x1 :
    suspend (FlowCollector<ToggleShareStationStatusMutation.Data?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ToggleShareStationStatusMutation.Data?>, cause: Throwable) {
        val msg = cause.errorMessage("操作失败!")
        // Shows the failure message of the status change as a toast
        try {
            ToastUtils.showShort(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
