/*
 * Error handler whose signature fits Flow.catch for the unbind-token mutation. It shows the error
 * text as a short toast and then calls clear() on TeslaManager. It emits nothing, so the caught
 * flow ends with no further value.
 */
package com.taldavan.ui.fragment.vehicle

import com.blankj.utilcode.util.ToastUtils
import com.taldavan.manager.TeslaManager
import app.graphql.UnbindTeslaTokenMutation
import kotlinx.coroutines.flow.FlowCollector
import com.taldavan.ext.errorMessage

class VehicleSelectFragmentShowUnBindTeslaClosure1x1x3 :
    suspend (FlowCollector<UnbindTeslaTokenMutation.UnbindTeslaTokenMutationData?>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<UnbindTeslaTokenMutation.UnbindTeslaTokenMutationData?>,
        e: Throwable
    ) {
        // If e.message is null, toString() passes the text "null" as the fallback.
        val message = e.errorMessage(e.message.toString())

        // A toast failure is printed and swallowed so that the TeslaManager clear below still
        // runs.
        try {
            ToastUtils.showShort(message)
        } catch (e2: Exception) {
            e2.printStackTrace()
        }

        TeslaManager.getInstance().let {
            it.clear()
        }
    }

}
