/*
 * Turns a stream of feed lists into PageResult values for a fixed page; the collector reads page
 * from this flow on each emission.
 */
package com.taldavan.ui.fragment.discover.recommend

import app.model.PageResult
import com.taldavan.pojo.CommunityBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecommendViewModelFetchRecommendDataInlinedMapClosure(
    val upstream: Flow<MutableList<CommunityBean>>,
    val page: Int
) : Flow<PageResult<MutableList<CommunityBean>>> {
    override suspend fun collect(collector: FlowCollector<PageResult<MutableList<CommunityBean>>>) {
        upstream.collect(RecommendDataMapCollector(collector, this))
    }
}
