package com.taldavan.ui.fragment.map

import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import kotlinx.coroutines.flow.FlowCollector

// Runs the POI search synchronously and emits its result into the flow.
class MapSearchFragmentSearchKeywordFlowClosure3x1(
    private val search: PoiSearch
) : suspend (FlowCollector<PoiResult>) -> Unit {
    /**
     * Blocks the calling thread until the search returns, so the flow must be collected off the
     * main thread. A search failure propagates to the collector.
     */
    override suspend fun invoke(collector: FlowCollector<PoiResult>) {
        collector.emit(search.searchPOI())
    }
}
