/*
 * Toggles the HVAC from a click handler. It shows loading on hvacSwitch, collects the view model's
 * climate state flow through a mapping and a completion handler, and logs any collection failure
 * instead of rethrowing it. The finally block undoes the loading state and clears
 * click.toggleAcJob on every exit, including cancellation.
 */
package com.taldavan.ui.activity.vehicle

import app.log.core.util.Logger
import app.databinding.VehicleClimateControlBinding
import com.taldavan.ext.RequestExtXtCollectClosure4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onCompletion

class VehicleClimateControlActivityClickClickHVACClosure(
    private val click: VehicleClimateControlActivity.ClickHandler
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = click.activity
        try {
            (activity.dataBinding as VehicleClimateControlBinding).hvacSwitch.setLoading(true)
            // The catch shows an error only when the failure has a message. Because it sits before
            // flowOn, both it and climateState run on the Main dispatcher.
            val climateStates = activity.viewModel.climateState()
                .catch { cause ->
                    val message = cause.message
                    if (message != null) {
                        activity.showErrorMessage(message)
                    }
                }
                .flowOn(Dispatchers.Main)
            val mapped = VehicleClimateControlActivityClickClickHVACInvokeSuspendInlinedMapClosure1x1(climateStates).onCompletion(VehicleClimateControlActivityClickClickHVACClosure1x1())
            // Failures while collecting are logged and not rethrown
            try {
                mapped.catch(RequestExtXtCollectClosure4()).collect(ClickHvacCollector())
            } catch (e: Exception) {
                // Logging is guarded as well, so a failure while logging only prints a stack
                // trace.
                try {
                    Logger.error("@AppError:\u9ed8\u8ba4\u7684xtCollect\u5f02\u5e38\u62e6\u622a---->" + e.message)
                    val s = "@AppError: \u6700\u540e\u7684xtCollect\u5f02\u5e38\u62e6\u622a " + e.message
                    print(s)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
            Logger.debug("toggle after collect")
        } finally {
            Logger.debug("toggle AC job is done")
            (activity.dataBinding as VehicleClimateControlBinding).hvacSwitch.setLoading(false)
            // Cleared here so the handler's job field does not keep pointing at a finished job.
            click.toggleAcJob = null
        }
    }
}
