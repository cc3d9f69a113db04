/*
 * Error handler for the nearby charging sites flow: the error is dropped and nothing is emitted to
 * the collector.
 */
package com.taldavan.ui.fragment.map

import com.taldavan.map.model.NearbyChargingSitesBody
import kotlinx.coroutines.flow.FlowCollector

class RefreshNearbyChargingCatcher : suspend (FlowCollector<List<NearbyChargingSitesBody>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<NearbyChargingSitesBody>>, error: Throwable) {
        // 出错时不做处理
    }
}
