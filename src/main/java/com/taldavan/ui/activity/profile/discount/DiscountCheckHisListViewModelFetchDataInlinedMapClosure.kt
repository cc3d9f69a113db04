/*
 * Builds a flow of one page of verified-coupon history. fetchData picks the offset and wraps the
 * query flow in the closure class, whose collect hands each result to FetchDataMapCollector, which
 * updates the shared DiscountListViewModel and emits records. The list state changes only once the
 * returned flow is collected.
 */
package com.taldavan.ui.activity.profile.discount

import app.discount.list.DiscountListViewModel
import app.graphql.VerifiedCouponsListQuery
import com.apollographql.apollo.api.Input
import com.taldavan.ext.queryFlow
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

    override suspend fun collect(collector: FlowCollector<List<DiscountCheckHisActivity.HisRecord>>) =
        source.collect(FetchDataMapCollector(collector, this))

}

/** 每页核销记录条数 */
const val CHECK_HIS_PAGE_SIZE = 20

/** 一页核销记录: [isRefresh]时从头加载, 否则接着已加载的往下 */
fun DiscountListViewModel.fetchData(isRefresh: Boolean): Flow<List<DiscountCheckHisActivity.HisRecord>> {
    // A refresh starts at 0; otherwise the offset is the count already held, so 40 loaded entries
    // request from 40 onward.
    val offset = if (isRefresh) 0 else discounts.size
    val query = VerifiedCouponsListQuery(Input.fromNullable(CHECK_HIS_PAGE_SIZE), Input.fromNullable(offset))
    return DiscountCheckHisListViewModelFetchDataInlinedMapClosure(queryFlow(query), this, isRefresh)
}
