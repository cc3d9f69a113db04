/*
 * Updates the shared DiscountListViewModel for each query result by resetting or extending its raw
 * discounts list and setting the total and hasMore, then emits the non-null coupons mapped to
 * HisRecord.
 */
package com.taldavan.ui.activity.profile.discount

import app.graphql.VerifiedCouponsListQuery
import kotlinx.coroutines.flow.FlowCollector

class FetchDataMapCollector(
    val collector: FlowCollector<List<DiscountCheckHisActivity.HisRecord>>,
    val parent: DiscountCheckHisListViewModelFetchDataInlinedMapClosure
) : FlowCollector<VerifiedCouponsListQuery.Data?> {

    override suspend fun emit(value: VerifiedCouponsListQuery.Data?) {
        val listState = parent.listState
        val isRefresh = parent.isRefresh
        // A refresh clears first so results replace the list; otherwise they are appended.
        if (isRefresh) listState.discounts.clear()
        val discounts = value?.couponInfo?.verifiedCoupons ?: ArrayList()
        // Nulls are kept here, so the size that fetchData uses as its offset counts them too.
        listState.discounts.addAll(discounts)
        // Null entries are skipped when building the records
        val items = discounts.filterNotNull().map {
            val record = DiscountCheckHisActivity.HisRecord()
            val activity = it.couponActivity
            if (activity != null) {
                record.shopName = activity.title.toString()
                // Any type but 1, null included, shows discount divided by 10 (85 gives 8.5); type
                // 1 shows denominations divided by 100 (500 gives 5.0).
                if (activity.preferentialType == null || activity.preferentialType != 1) {
                    val result: Number = activity.discount?.div(10.0) ?: 0f
                    record.code = result.toString()
                    record.used = false
                } else {
                    val result: Number = activity.denominations?.div(100.0) ?: 0f
                    record.code = result.toString()
                    record.used = true
                }
            }
            val user = it.user
            if (user != null) record.couponName = "用户：" + user.nickname.toString()
            val verifiedAt = it.verifiedAt
            if (verifiedAt != null) record.checkTime = verifiedAt.time
            record
        }
        listState.page = value?.couponInfo?.total ?: 0
        // page holds the server total, so a total of 45 with 40 loaded gives hasMore true.
        listState.hasMore = listState.discounts.size < listState.page
        collector.emit(items)
    }
}
