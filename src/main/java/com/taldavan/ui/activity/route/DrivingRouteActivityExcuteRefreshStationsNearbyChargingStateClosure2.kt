/*
 * Has the shape of a flow catch handler: invoke neither emits to the collector nor rethrows, so
 * the throwable is swallowed.
 */
package com.taldavan.ui.activity.route

import com.taldavan.map.model.NearbyChargingSitesBody
import kotlinx.coroutines.flow.FlowCollector

class DrivingRouteActivityExcuteRefreshStationsNearbyChargingStateClosure2 :
    suspend (FlowCollector<List<NearbyChargingSitesBody>>, Throwable) -> Unit {

    // 刷新附近站点充电状态失败时忽略错误
    override suspend fun invoke(p1: FlowCollector<List<NearbyChargingSitesBody>>, p2: Throwable) {
    }
}
