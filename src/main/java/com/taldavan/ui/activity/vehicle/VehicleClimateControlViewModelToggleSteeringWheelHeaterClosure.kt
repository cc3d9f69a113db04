/*
 * Toggles the steering wheel heater for the current vehicle. The view model's steeringWheelHeater
 * flag is inverted and sent through TeslaManager via requestFlow. SteeringWheelHeaterCollector
 * turns each CommandResponse into true for the caller's collector.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.manager.TeslaManager
import com.taldavan.manager.TeslaManagerRequestSteeringWheelHeaterClosure
import app.log.core.util.Logger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.requestFlow

/**
 *@description :  方向盘加热器
 */
class VehicleClimateControlViewModelToggleSteeringWheelHeaterClosure(
    private val viewModel: VehicleClimateControlViewModel
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        // A null climate state or flag counts as off, so the request turns the heater on.
        val on = viewModel.climateState.value?.steeringWheelHeater ?: false
        Logger.debug("toggle steeringWheel on:${!on}")
        val manager = TeslaManager.getInstance()
        val enable = !on
        val vehicleId = manager.currentVehicleId ?: ""
        val commandFlow = requestFlow(block = TeslaManagerRequestSteeringWheelHeaterClosure(manager, vehicleId, enable))
        try {
            // Errors from the request first reach RequestExtXtCollectClosure4 as the catch
            // handler; anything still thrown during collection falls to the block below.
            commandFlow.catch(RequestExtXtCollectClosure4()).collect(
                SteeringWheelHeaterCollector(
                    collector
                )
            )
        } catch (e: Exception) {
            // Failures are only logged and printed, not rethrown, so the caller gets no value and
            // no error.
            try {
                Logger.error("@AppError:默认的xtCollect异常拦截---->" + e.message)
                val message = "@AppError: 最后的xtCollect异常拦截 " + e.message
                print(message)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
}
