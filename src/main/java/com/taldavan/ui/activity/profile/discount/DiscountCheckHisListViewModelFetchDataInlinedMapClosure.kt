package com.taldavan.ui.activity.profile.discount

import app.discount.list.DiscountListViewModel
import app.graphql.VerifiedCouponsListQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the verified coupons query results to history records while keeping the paging state up to date.
 */
class DiscountCheckHisListViewModelFetchDataInlinedMapClosure(
    val source: Flow<VerifiedCouponsListQuery.Data?>,
    val listState: DiscountListViewModel,
    val isRefresh: Boolean,
) : Flow<List<DiscountCheckHisActivity.HisRecord>> {

    /**
     * Nothing runs until this flow is collected, and each collection collects the source again, so
     * every emitted page is mapped and added to the shared list state.
     */
    override suspend fun collect(collector: FlowCollector<List<DiscountCheckHisActivity.HisRecord>>) =
        source.collect(FetchDataMapCollector(collector, this))

}
