/*
 * Maps each vehicle detail to a version label. A null detail or vehicle state appears in the label
 * as the literal text null.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class VersionTextFlow(
    private val upstream: Flow<VehicleDetail?>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { detail ->
            collector.emit("版本：${detail?.vehicleState?.carVersion}")
        }
    }
}
