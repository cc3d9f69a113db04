/*
 * Keeps the paging state of the verified coupon list across configuration changes: the current
 * page, the rows loaded so far and whether more pages remain.
 */
package app.discount.list

import android.app.Application
import app.graphql.VerifiedCouponsListQuery
import com.taldavan.ui.BaseViewModel

class DiscountListViewModel(application: Application) : BaseViewModel(application) {
    var page = 0
    val discounts: MutableList<VerifiedCouponsListQuery.VerifiedCoupon> = ArrayList()
    /**
     * Starts true so that the first load is attempted before any response is seen.
     */
    var hasMore = true
}
