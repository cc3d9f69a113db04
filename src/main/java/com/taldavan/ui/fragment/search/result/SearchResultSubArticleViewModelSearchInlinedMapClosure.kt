/*
 * Maps each GraphQL search response from upstream into one PageResult of community beans and
 * publishes its page info to articleData along the way. Every upstream value yields exactly one
 * emission, so null data still emits an empty list, a null pageInfo and an empty cursor.
 */
package com.taldavan.ui.fragment.search.result

import com.taldavan.utils.ViewUtils.toCommunityDataBean
import app.graphql.CommunitySearchQuery
import app.model.PageResult
import com.taldavan.pojo.CommunityDataBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchResultSubArticleViewModelSearchInlinedMapClosure(
    private val upstream: Flow<CommunitySearchQuery.Data?>,
    private val viewModel: SearchResultSubArticleViewModel
) : Flow<PageResult<List<CommunityDataBean>>> {

    override suspend fun collect(collector: FlowCollector<PageResult<List<CommunityDataBean>>>) {
        upstream.collect(object : FlowCollector<CommunitySearchQuery.Data?> {
            override suspend fun emit(value: CommunitySearchQuery.Data?) {
                val dataList = mutableListOf<CommunityDataBean>()
                val dataResult = value
                val pageInfo = dataResult?.search?.community?.pageInfo?.run { fragments?.pageInfo }
                // This is set before the page is emitted, even when it is null, so articleData
                // tracks the latest response.
                viewModel.articleData.value = pageInfo
                val cursor = pageInfo?.endCursor ?: ""
                dataResult?.search?.community?.edges?.forEach {
                    // Edges whose node lacks the publicCommunity fragment are skipped, so the list
                    // can be shorter than edges.
                    it?.node?.fragments?.publicCommunity?.run {
                        dataList.add(this.toCommunityDataBean())
                    }
                }
                collector.emit(
                    PageResult(
                        result = dataList,
                        pageInfo = pageInfo,
                        nextCursor = cursor
                    )
                )
            }
        })
    }
}
