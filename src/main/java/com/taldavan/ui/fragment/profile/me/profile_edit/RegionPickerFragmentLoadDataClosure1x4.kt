/*
 * Handles an error from the region-data flow by printing the cause's stack trace, and emits
 * nothing to the collector it receives.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import com.taldavan.pojo.region.Area
import com.taldavan.pojo.region.Province
import kotlinx.coroutines.flow.FlowCollector

// Reports a failure while loading the region data
class RegionPickerFragmentLoadDataClosure1x4 :
    suspend (FlowCollector<Pair<List<Province>, Map<String, List<Area>>>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Pair<List<Province>, Map<String, List<Area>>>>,
        cause: Throwable
    ) {
        cause.printStackTrace()
    }
}
