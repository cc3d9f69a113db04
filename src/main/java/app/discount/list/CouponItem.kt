/*
 * Builds the display model for one coupon card from a CouponsQuery.UserCoupon and the list tab's
 * CouponState. The factory copies the id and QR code, and when the coupon has an activity it also
 * fills the amount, title, description, validity range, status label, usability, colour style and
 * click listener. The fields are mutable and keep their defaults whenever the activity is missing.
 */
package app.discount.list

import android.graphics.Color
import app.graphql.CouponsQuery
import app.util.time.DateUtils
import com.taldavan.R
import com.taldavan.graphql.type.CouponState
import com.taldavan.graphql.type.CreateType

class CouponItem {

    var id: String? = null
    var discountText: String? = null
    var threshold: String? = null
    var quantity: String? = null
    var validPeriod: String? = null
    var statusText: String? = null
    /**
     * This default is the same style as the OFFLINE branch in create, so coupons without an
     * activity look like offline ones.
     */
    var style: DiscountStyle = DiscountStyle(
        Color.parseColor("#1334BE"), R.drawable.bg_coupon_card_blue,
        R.drawable.ic_card_discount_bg3
    )
    /**
     * True when discountText came from denominations rather than from discount.
     */
    var percentage = false
    var usable = false

    var note: String? = null
    var listener: CouponClickListener? = null
    /**
     * Set only from the coupon activity, so a coupon without one stays OFFLINE.
     */
    var createType: CreateType = CreateType.OFFLINE

    companion object Factory {
        fun create(
            state: CouponState,
            coupon: CouponsQuery.UserCoupon,
            listener: CouponClickListener?
        ): CouponItem {
            val couponItem = CouponItem()
            couponItem.id = coupon.objectId.toString()
            // With no activity, only id and note are filled; usable stays false and listener stays
            // null, so the card is inert.
            val version = coupon.couponActivity
            if (version != null) {
                // A null createType is passed to safeValueOf as an empty string.
                couponItem.createType = CreateType.safeValueOf(version.createType ?: "")

                val isPercentage = version.preferentialType == 1
                if (isPercentage) {
                    // The value is denominations divided by 100, for example 850 becomes 8.5; a
                    // null value gives 0.0.
                    couponItem.discountText = DateUtils.formatDoubleTrimmed(version.denominations?.toDouble()?.div(100) ?: 0.0)
                    couponItem.percentage = true
                } else {
                    // The value is discount divided by 10, for example 85 becomes 8.5; a null
                    // value gives 0.0.
                    couponItem.discountText = DateUtils.formatDoubleTrimmed(version.discount?.toDouble()?.div(10) ?: 0.0)
                    couponItem.percentage = false
                }
                couponItem.threshold = version.title.toString()
                couponItem.quantity = version.description.toString()
                // Each end is formatted as yyyy.MM.dd from the Date's epoch millis.
                val from = version.validStartTime?.let { DateUtils.formatMillis(it.time, "yyyy.MM.dd") }
                val to = version.validEndTime?.let { DateUtils.formatMillis(it.time, "yyyy.MM.dd") }
                couponItem.validPeriod = "$from - $to"


                // Only the UNUSED tab can produce a usable card, and then only while an online
                // coupon has a status other than 1.
                if (state == CouponState.UNUSED) {
                    couponItem.usable = true
                    if (CreateType.safeValueOf(version.createType ?: "") == CreateType.OFFLINE) {
                        couponItem.statusText = "去使用"
                    } else {
                        // For online coupons, status 1 marks the coupon as already claimed, which
                        // makes the card unusable.
                        if (coupon.status != 1) {
                            couponItem.statusText = "未领取"
                        } else {
                            couponItem.usable = false
                            couponItem.statusText = "已领取"
                        }
                    }
                } else {
                    // USED gets its own label, and every other non-UNUSED state falls into the
                    // expired label.
                    couponItem.statusText = when (state) {
                        CouponState.USED -> "已使用"
                        else -> "已过期"
                    }
                    couponItem.usable = false
                }

                // The card colour follows createType alone and does not depend on state.
                couponItem.style = if (couponItem.createType == CreateType.OFFLINE) {
                    DiscountStyle(
                        Color.parseColor("#1334BE"), R.drawable.bg_coupon_card_blue,
                        R.drawable.ic_card_discount_bg3
                    )
                } else {
                    DiscountStyle(
                        Color.parseColor("#E63700"), R.drawable.bg_coupon_card_red,
                        R.drawable.ic_card_discount_bg4
                    )
                }
                couponItem.listener = listener
            }
            // The QR code is copied even when the coupon has no activity.
            val qrcode = coupon.qrcode
            if (qrcode != null) {
                couponItem.note = qrcode
            }

            return couponItem
        }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface CouponClickListener {
        fun onCouponClick(item: CouponItem)
    }

}
