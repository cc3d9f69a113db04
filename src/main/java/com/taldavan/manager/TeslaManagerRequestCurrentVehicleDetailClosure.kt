/*
 * Emits the detail of the vehicle in use. It reads the first value of the manager's usingVehicle
 * LiveData, then forwards each VehicleDetail from fetchVehicleState to the collector.
 */
package com.taldavan.manager

import androidx.lifecycle.asFlow
import com.taldavan.ext.xtCollect
import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

/**
 * 获取当前车辆详情
 */
class TeslaManagerRequestCurrentVehicleDetailClosure(
    private val manager: TeslaManager,
    private val onError: (Throwable) -> Unit
) : suspend (FlowCollector<VehicleDetail?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<VehicleDetail?>) {
        // first() waits until the LiveData holds a value, then stops observing it.
        val currentVehicleId = manager.usingVehicle.asFlow().first()?.id
        if (currentVehicleId == null) {
            collector.emit(null)
            return
        }
        // Upstream errors go to onError instead of propagating. Catch then ends the flow, so
        // collection finishes quietly after an error.
        val upstream = manager.fetchVehicleState(currentVehicleId).catch { e -> onError(e) }
        upstream.xtCollect {
            collector.emit(it)
        }
    }
}
