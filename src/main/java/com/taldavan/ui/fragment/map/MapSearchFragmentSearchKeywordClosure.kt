/*
 * Runs a keyword POI search and shows the results in the fragment's list. A PoiSearch built from
 * the keyword drives a flow that runs on the IO dispatcher. Each emitted result's pois replace the
 * adapter list, and a failure is logged and shown as a closeable snackbar.
 */
package com.taldavan.ui.fragment.map

import com.amap.api.services.poisearch.PoiSearch
import app.log.core.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.showWith
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.setCloseable

/**
 * <pre>
 * <p>
 * 地址/关键词搜索
 * <p>
 * </pre>
 */
class MapSearchFragmentSearchKeywordClosure(
    private val fragment: MapSearchFragment,
    private val keyword: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val query = PoiSearch.Query(keyword, "")
        val poiSearch = PoiSearch(fragment.requireContext(), query)
        val requestFlow = flow(MapSearchFragmentSearchKeywordFlowClosure3x1(poiSearch))
            .flowOn(Dispatchers.IO)

        // This catch covers only the search flow above it, not the adapter update that follows.
        requestFlow.catch { error ->
            Logger.error("query Poi failed: $error")
            makeSnackbar("搜索失败", fragment.dataBinding.rootLayout).showWith {
                this.setCloseable(true)
            }
        }.onEach { responses ->
            fragment.adapter.setList(responses.pois)
        }.collect()
    }

}
