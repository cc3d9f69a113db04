/*
 * Maps each coupons query result from source into a list of CouponItem rows, built with the given
 * state and click listener, and emits one list per result; collecting this flow collects source.
 */
package com.taldavan.ui.activity.profile.discount

import app.discount.list.CouponItem
import app.graphql.CouponsQuery
import com.taldavan.graphql.type.CouponState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CouponMapFlow constructor(
    private val source: Flow<CouponsQuery.Data?>,
    private val state: CouponState,
    private val callback: CouponItem.CouponClickListener
) : Flow<List<CouponItem>> {

    override suspend fun collect(collector: FlowCollector<List<CouponItem>>) {
        source.collect(object : FlowCollector<CouponsQuery.Data?> {
            override suspend fun emit(value: CouponsQuery.Data?) {
                val items = mutableListOf<CouponItem>()
                // A null result, couponInfo or userCoupons still emits an empty list; null entries
                // are skipped, so [a, null, b] yields two items.
                value?.couponInfo?.userCoupons?.forEach { userCoupon ->
                    userCoupon?.let {
                        val couponItem = CouponItem.Factory.create(state, it, callback)
                        items.add(couponItem)
                    }
                }
                collector.emit(items)
            }
        })
    }
}
