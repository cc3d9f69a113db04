/*
 * Converts a flow of user-and-ads query data into pairs of converted users and the raw product
 * list. For each upstream value it walks search.user.edges, converts every non-null userInfo
 * fragment with toUserInfo, skips null edges, nodes or fragments, and then emits one pair
 * downstream.
 */
package com.taldavan.ui.fragment.search.result

import com.taldavan.utils.ViewUtils.toUserInfo
import app.graphql.CommunitySearchUserAndAdsQuery
import com.taldavan.pojo.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns a user-and-ads search result into the found users paired with the ads list.
 */
class SearchResultSubAllViewModelSearchForUserAndAdsInlinedMapClosure(
    val source: Flow<CommunitySearchUserAndAdsQuery.Data?>
) : Flow<Pair<List<UserInfo>, List<CommunitySearchUserAndAdsQuery.Product>?>> {
    override suspend fun collect(
        collector: FlowCollector<Pair<List<UserInfo>, List<CommunitySearchUserAndAdsQuery.Product>?>>
    ) {
        source.collect(object : FlowCollector<CommunitySearchUserAndAdsQuery.Data?> {
            override suspend fun emit(value: CommunitySearchUserAndAdsQuery.Data?) {
                val list = ArrayList<UserInfo>()
                value?.search?.user?.edges?.forEach {
                    it?.node?.fragments?.userInfo?.let { info ->
                        list.add(info.toUserInfo())
                    }
                }
                // Null data still emits a pair, holding an empty user list and null products.
                collector.emit(Pair(list, value?.search?.products))
            }
        })
    }
}
