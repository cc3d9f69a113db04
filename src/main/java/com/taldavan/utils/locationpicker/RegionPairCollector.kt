package com.taldavan.utils.locationpicker

import com.taldavan.pojo.region.Area
import com.taldavan.pojo.region.Province
import kotlinx.coroutines.flow.FlowCollector

/**
 * Terminal collector for the loaded province/area pair; the collected value is not used.
 */
class RegionPairCollector : FlowCollector<Pair<List<Province>?, Map<String, MutableList<Area>>>> {
    /**
     * Intentionally empty, since all work on the pair happens upstream in onEach before
     * collection.
     */
    override suspend fun emit(value: Pair<List<Province>?, Map<String, MutableList<Area>>>) {
    }
}
