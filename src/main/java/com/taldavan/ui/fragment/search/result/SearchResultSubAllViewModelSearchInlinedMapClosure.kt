/*
 * Converts a flow of community search data into PageResult pages. As a side effect, it writes each
 * page's info into the view model's summaryData. For every upstream value it reads the page info
 * fragment and converts each non-null publicCommunity node with toCommunityDataBean. It then emits
 * one page whose nextCursor is the end cursor.
 */
package com.taldavan.ui.fragment.search.result

import com.taldavan.utils.ViewUtils.toCommunityDataBean
import app.graphql.CommunitySearchQuery
import app.model.PageResult
import com.taldavan.pojo.CommunityDataBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns community search results into a page of community items and
 * publishes the page info to the view model.
 */
class SearchResultSubAllViewModelSearchInlinedMapClosure(
    val source: Flow<CommunitySearchQuery.Data?>,
    val viewModel: SearchResultSubAllViewModel
) : Flow<PageResult<List<CommunityDataBean>>> {
    override suspend fun collect(collector: FlowCollector<PageResult<List<CommunityDataBean>>>) {
        source.collect(object : FlowCollector<CommunitySearchQuery.Data?> {
            override suspend fun emit(value: CommunitySearchQuery.Data?) {
                val query = value
                val pageInfo = query?.search?.community?.pageInfo?.fragments?.pageInfo
                // This assigns LiveData.value, which must happen on the main thread, so the flow
                // has to be collected there.
                viewModel.summaryData.value = pageInfo
                // A missing end cursor becomes "", and search sends that back as an absent cursor.
                val afterCode = pageInfo?.endCursor ?: ""
                val list = ArrayList<CommunityDataBean>()
                query?.search?.community?.edges?.forEach {
                    it?.node?.fragments?.publicCommunity?.let { bean ->
                        list.add(bean.toCommunityDataBean())
                    }
                }
                collector.emit(PageResult(result = list, nextCursor = afterCode, pageInfo = pageInfo))
            }
        })
    }
}
