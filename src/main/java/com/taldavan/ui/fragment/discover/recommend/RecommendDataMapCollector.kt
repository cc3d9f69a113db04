/*
 * Wraps each feed list in a PageResult tagged with the page stored on the owning flow; for page 3
 * it emits currentPage 3, nextPage 4 and the list unchanged.
 */
package com.taldavan.ui.fragment.discover.recommend

import app.model.PageResult
import com.taldavan.pojo.CommunityBean
import kotlinx.coroutines.flow.FlowCollector

class RecommendDataMapCollector(
    val collector: FlowCollector<PageResult<MutableList<CommunityBean>>>,
    val flow: RecommendViewModelFetchRecommendDataInlinedMapClosure
) : FlowCollector<MutableList<CommunityBean>> {
    override suspend fun emit(value: MutableList<CommunityBean>) {
        val page = flow.page
        collector.emit(
            PageResult(
                currentPage = page,
                nextPage = page + 1,
                result = value
            )
        )
    }
}
