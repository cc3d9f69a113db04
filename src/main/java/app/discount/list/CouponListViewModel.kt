/*
 * ViewModel that holds the coupon cards for the list screen, so they outlive configuration
 * changes.
 */
package app.discount.list

import android.app.Application
import com.taldavan.ui.BaseViewModel

class CouponListViewModel(application: Application) : BaseViewModel(application) {
    val coupons: MutableList<CouponItem> = ArrayList()
}
