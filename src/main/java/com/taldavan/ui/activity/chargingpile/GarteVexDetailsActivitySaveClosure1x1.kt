package com.taldavan.ui.activity.chargingpile

import app.graphql.UpdateShareStationMutation
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.flow.FlowCollector
import com.taldavan.ext.errorMessage

// Error handler for the save flow: shows the failure message as a toast.
class GarteVexDetailsActivitySaveClosure1x1 :
    suspend (FlowCollector<UpdateShareStationMutation.Data?>, Throwable) -> Unit {

    /**
     * Signature matches Flow.catch's handler: it receives the upstream failure and emits nothing,
     * so the collector ends without producing data after an error.
     */
    override suspend fun invoke(collector: FlowCollector<UpdateShareStationMutation.Data?>, cause: Throwable) {
        // The string literal is the fallback text when no message can be derived from the cause.
        val msg = cause.errorMessage("更新失败！")
        ShowToast.show(msg, type = ShowToast.Type.ERROR, gravity = ShowToast.Gravity.TOP)
    }
}
