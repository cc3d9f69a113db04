/*
 * Handles a failed all-vehicles fetch. Its collector-and-cause shape matches a Flow.catch action.
 * It emits nothing to the collector, so after a failure the flow ends without a list.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.VehicleInfo
import kotlinx.coroutines.flow.FlowCollector
import app.log.core.util.Logger
import com.blankj.utilcode.util.LogUtils

class TeslaManagerDoUpdateAllVehiclesJobClosure1x2(private val manager: TeslaManager) :
    suspend (FlowCollector<List<VehicleInfo>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<VehicleInfo>>, cause: Throwable) {
        // 拉取失败时以 ERROR 级别记录日志并更新状态
        LogUtils.log(6, "TeslaManager", "fetch AllVehicle failed: $cause")
        manager.refreshingState.postValue(true)
    }
}
