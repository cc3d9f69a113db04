/*
 * Turns each CommunitiesQuery response into one PageResult of community beans and updates the view
 * model on the way. For each emission it publishes the page info to communityList, collects the
 * beans and overwrites the cache with them, and only then emits. If the cache write fails, that
 * page is never emitted.
 */
package com.taldavan.ui.fragment.discover.community

import com.taldavan.utils.ViewUtils.toCommunityDataBean
import app.graphql.CommunitiesQuery
import app.model.PageResult
import com.taldavan.pojo.CommunityDataBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class CommunityViewModelNewFetchCommunityListInlinedMapClosure(
    val flow: Flow<CommunitiesQuery.Data?>,
    val viewModel: CommunityViewModel,
    val page: Int
) : Flow<PageResult<List<CommunityDataBean>>> {

    override suspend fun collect(collector: FlowCollector<PageResult<List<CommunityDataBean>>>) {
        flow.collect {
            // Setting value directly needs the main thread, which the flowOn(Dispatchers.Main) in
            // newFetchCommunityList provides.
            viewModel.communityList.value = it?.communities?.pageInfo?.fragments?.pageInfo
            // a missing or unparsable cursor counts as page 0
            val nextPage = it?.communities?.pageInfo?.fragments?.pageInfo?.endCursor?.toIntOrNull() ?: 0
            val list = mutableListOf<CommunityDataBean>()
            it?.communities?.edges?.forEach {
                // Edges without a publicCommunity fragment are skipped, so the list can be shorter
                // than the edges, or empty.
                it?.node?.fragments?.publicCommunity?.let {
                    val bean = it.toCommunityDataBean()
                    list.add(bean)
                }
            }
            viewModel.storeCommunityCommentBeans(list)
            collector.emit(
                PageResult(page, nextPage, list, pageInfo = it?.communities?.pageInfo?.fragments?.pageInfo)
            )
        }
    }
}
