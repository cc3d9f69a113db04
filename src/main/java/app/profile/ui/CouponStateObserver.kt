/*
 * Fills a fragment's coupon card when a boolean flag turns true: it takes the first coupon from
 * the fragment's view model, shows it as unused and makes the card open the coupon screen on
 * click. When the flag is false, it sets an empty click handler on the coupon layout.
 */
package app.profile.ui

import androidx.lifecycle.Observer
import com.taldavan.R
import com.taldavan.graphql.type.CouponState
import com.taldavan.ui.fragment.profile.me.MeFragment
import app.databinding.MeFragmentBinding
import app.discount.list.CouponItem
import com.taldavan.ext.onClick

internal class CouponStateObserver(
    private val fragment: MeFragment,
    private val binding: MeFragmentBinding
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            // The cast throws if the fragment's view model is not a CouponViewModel.
            val coupons = (fragment.viewModel as CouponViewModel).coupons ?: return
            // A null or empty list returns early and leaves the card as it was.
            val list = coupons.value?.firstOrNull() ?: return
            binding.include.setItem(CouponItem.Factory.create(
                CouponState.UNUSED,
                list
            ) {
                fragment.navigate(R.id.fragment_coupon)
            })
            binding.include.motionLayout.setInteractionEnabled(false)
        } else {
            binding.couponLayout.onClick { }
        }
    }
}
