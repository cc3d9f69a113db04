/*
 * Coupon actions for the discount list. Offline coupons open the QR code screen with the coupon's
 * note. Online coupons are claimed by a mutation: on success the list is refreshed and a dialog is
 * offered, and on failure the error text is passed on.
 */
package com.taldavan.ui.activity.profile.discount

import android.content.Intent
import androidx.fragment.app.Fragment
import app.graphql.SendYouzanCouponMutation
import com.taldavan.R
import com.taldavan.widget.dialog.MsgDialog
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.toFlow
import com.taldavan.ext.xtCollect

/**
 * 优惠券的领取和出示
 */
class DiscountHandler {

    /** 线下券: 显示券的二维码 */
    fun openCouponQrcode(fragment: Fragment, note: String?) {
        // requireContext throws if the fragment is not attached.
        val context = fragment.requireContext()
        context.startActivity(Intent(context, DiscountQrcodeActivity::class.java).putExtra("data", note))
    }

    /** 线上券: 领取到有赞账户, 成功后可去商城使用 */
    suspend fun pullYouzanCoupon(fragment: Fragment, couponId: String) {
        // The fragment must be a DiscountListFragment, or the success step throws a
        // ClassCastException.
        SendYouzanCouponMutation(couponId).toFlow()
            .catch {
                // Falls back to the generic request failure text when the error has no message.
                showSendErrorDialog(it.message ?: fragment.getString(R.string.error_request_failed))
            }
            .xtCollect {
                // The list is read again, so the received coupon's row reads 已领取.
                (fragment as DiscountListFragment).refreshData()
                showSendSuccessDialog(fragment)
            }
    }

    fun showSendErrorDialog(message: String) {
        DiscountHandlerShowSendErrorDialogClosure1x1x1(message)
    }

    fun showSendSuccessDialog(fragment: Fragment) {
        MsgDialog(fragment.requireContext()).apply {
            setContent("领取成功，已放入商城账户")
            setRightButton("去使用", DiscountHandlerShowSendSuccessDialogInlinedApplyLambda1(this, fragment))
            show()
        }
    }
}
