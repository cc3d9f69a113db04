/*
 * Maps each upstream query result to one PageResult. It first publishes the page info to the view
 * model's resultLiveData, then converts the public community nodes through ViewUtils and emits
 * them with the page info and end cursor. Null data yields an empty list, null page info and an
 * empty cursor.
 */
package com.taldavan.ui.fragment.search.result

import app.graphql.CommunitySearchQuery
import app.model.PageResult
import com.taldavan.utils.ViewUtils
import com.taldavan.pojo.CommunityDataBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchResultSubMomentViewModelSearchInlinedMapClosure(
    private val upstream: Flow<CommunitySearchQuery.Data?>,
    private val viewModel: SearchResultSubMomentViewModel
) : Flow<PageResult<List<CommunityDataBean>>> {

    override suspend fun collect(collector: FlowCollector<PageResult<List<CommunityDataBean>>>) {
        upstream.collect(object : FlowCollector<CommunitySearchQuery.Data?> {
            override suspend fun emit(value: CommunitySearchQuery.Data?) {
                //emit 更新 pageInfo
                viewModel.resultLiveData.value = value?.search?.community?.pageInfo?.fragments?.pageInfo
                //取 endCursor
                val s = value?.search?.community?.pageInfo?.fragments?.pageInfo?.endCursor ?: ""
                val dataList = ArrayList<CommunityDataBean>()
                // Null edges, null nodes and nodes without publicCommunity are skipped, so the
                // list can be shorter than edges.
                value?.search?.community?.edges?.forEach {
                    it?.node?.fragments?.publicCommunity?.let { dataBean->
                        dataList.add(ViewUtils.toCommunityDataBean(dataBean))
                    }
                }
                val pageInfo = value?.search?.community?.pageInfo?.fragments?.pageInfo
                collector.emit(PageResult(result = dataList, pageInfo = pageInfo, nextCursor = s))
            }
        })
    }
}
