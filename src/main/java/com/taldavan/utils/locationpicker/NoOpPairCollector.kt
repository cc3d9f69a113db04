/*
 * Collector that discards each pair of province list and area map, so collecting only drives the
 * flow's upstream side effects.
 */
package com.taldavan.utils.locationpicker

import com.taldavan.pojo.region.Area
import com.taldavan.pojo.region.Province
import kotlinx.coroutines.flow.FlowCollector

class NoOpPairCollector :
    FlowCollector<Pair<List<Province?>?, Map<String, List<Area>>>> {
    override suspend fun emit(value: Pair<List<Province?>?, Map<String, List<Area>>>) {
        // nothing
    }
}
