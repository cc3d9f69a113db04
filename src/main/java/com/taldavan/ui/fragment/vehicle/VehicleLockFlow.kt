/*
 * Runs a door command and reports its result to the collector. It emits false when the command
 * flow or its collection fails.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.ext.xtCollect
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.tesla.BaseCommandResponse
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 车辆上锁/解锁的异步数据获取，出错时结果为false
 */
suspend fun VehicleContainerViewModel.lockVehicleFlow(lock: Boolean, collector: FlowCollector<Boolean?>) {
    // Marks shortcutAt8 as loading on the main thread without waiting for it; onLockResult clears
    // this flag for a non-null result.
    MainScope().launch {
        shortcutAt8.value = shortcutAt8.value?.apply {
            isLoading = true
        }
    }
    try {
        val flow = if (lock) {
            TeslaManager.instance.doorUnlock().catch { collector.emit(false) }
        } else TeslaManager.instance.doorLock().catch { collector.emit(false) }
        // Each response's result is emitted and may be null.
        flow.xtCollect { baseCommandResponse ->
            collector.emit((baseCommandResponse as BaseCommandResponse).response?.result)
        }
    } catch (e: Exception) {
        collector.emit(false)
    }
}
