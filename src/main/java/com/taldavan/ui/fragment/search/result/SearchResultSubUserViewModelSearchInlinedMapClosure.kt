/*
 * Adapts the GraphQL search flow so that each response becomes one PageResult of users. Before
 * each page is emitted, the page info is written to the view model's userData, and the emitted
 * page reads it back from there.
 */
package com.taldavan.ui.fragment.search.result

import app.graphql.CommunitySearchUserQuery
import app.model.PageResult
import com.taldavan.utils.ViewUtils.toUserInfo
import com.taldavan.pojo.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

// Maps search query data to a page of users, keeping the page info on the view model
class SearchResultSubUserViewModelSearchInlinedMapClosure(
    val upstream: Flow<CommunitySearchUserQuery.Data?>,
    val viewModel: SearchResultSubUserViewModel
) : Flow<PageResult<List<UserInfo>>> {
    override suspend fun collect(collector: FlowCollector<PageResult<List<UserInfo>>>) {
        upstream.collect { data ->
            val pageInfo = data?.search?.user?.pageInfo?.fragments?.pageInfo
            // Setting LiveData value needs the main thread, so this flow must be collected on the
            // main thread.
            viewModel.userData.value = pageInfo
            // A missing cursor becomes "", and search() treats that as a request for the first
            // page.
            val nextPageCursor = pageInfo?.endCursor ?: ""
            val list = mutableListOf<UserInfo>()
            data?.search?.user?.edges?.forEach {
                // Edges with no node or no user fragment are skipped, so the list can be shorter
                // than the edges.
                val user = it?.node?.fragments?.userInfo?.toUserInfo()
                if (user != null) {
                    list.add(user)
                }
            }
            collector.emit(
                PageResult(
                    nextCursor = nextPageCursor,
                    pageInfo = viewModel.userData.value,
                    result = list
                )
            )
        }
    }

}
