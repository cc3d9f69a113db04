/*
 * Handles errors for the user-and-ads search flow and matches the signature that Flow.catch
 * expects.
 */
package com.taldavan.ui.fragment.search.result

import app.graphql.CommunitySearchUserAndAdsQuery
import com.taldavan.pojo.UserInfo
import kotlinx.coroutines.flow.FlowCollector

class SearchResultSubAllFragmentFetchUserAndAdsClosure1x1 :
    suspend (FlowCollector<Pair<List<UserInfo>, List<CommunitySearchUserAndAdsQuery.Product>>>, Throwable) -> Unit {

    /**
     * It emits nothing, so after an error the flow ends without a value.
     */
    override suspend fun invoke(
        collector: FlowCollector<Pair<List<UserInfo>, List<CommunitySearchUserAndAdsQuery.Product>>>,
        cause: Throwable,
    ) {
        // Errors from the user and ads request are ignored.
    }
}
