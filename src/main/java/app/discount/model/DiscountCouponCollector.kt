/*
 * Turns a verified-coupon query result into a DiscountInfo and replaces the top activity with
 * DiscountCheckResultActivity, passing the info as JSON. emit returns early on null data or a
 * missing verifiedCoupon, which leaves finished false. Otherwise it sets finished before
 * navigating.
 */
package app.discount.model

import com.taldavan.ext.putExtras
import android.content.Intent
import app.common.ActivityStack
import app.graphql.VerifiedCouponQuery
import com.taldavan.ui.activity.profile.discount.DiscountCheckResultActivity
import com.blankj.utilcode.util.GsonUtils
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.flow.FlowCollector

class DiscountCouponCollector(
    val finished: BooleanRef,
    val action: Function2<*, *, *>,
) : FlowCollector<VerifiedCouponQuery.Data?> {
  override suspend fun emit(value: VerifiedCouponQuery.Data?) {
    val verifiedCoupon = value?.couponInfo?.verifiedCoupon ?: return
    val info = DiscountCheckResultActivity.DiscountInfo()
    info.code =verifiedCoupon.objectId
    verifiedCoupon.user?.let { user ->
      info.imageUrl =user.avatarUrl.toString()
      info.subtitle =user.nickname.toString()
    }
    verifiedCoupon.couponActivity?.let { activity ->
      info.title =activity.title.toString()
      info.verified = activity.preferentialType == 1
      // An end time at or before now becomes null, which selects the expired text.
      val validEndTime =
        activity.validEndTime
          ?.time
          ?.takeIf { it > System.currentTimeMillis() }
      info.shopName =
        if (validEndTime != null) {
          // remaining time split into days, hours, minutes and seconds
          val diff = Math.abs(System.currentTimeMillis() - validEndTime)
          // Each unit is a whole remainder. A diff of 90,061,000 ms gives days 1, hours 25-24=1,
          // minutes 1501-1440-60=1 and seconds 90061-86400-3600-60=1.
          val days = diff / 86400000
          val hours = diff / 3600000 - 24 * days
          val minutes = diff / 60000 - 24 * days * 60 - hours * 60
          val seconds = diff / 1000 - 24 * days * 60 * 60 - hours * 60 * 60 - 60 * minutes
          "dd天HH时mm分ss秒".replace("dd", days.toString())
            .replace("HH", hours.toString())
            .replace("mm", minutes.toString())
            .replace("ss", seconds.toString()) + " 后到期"
        } else {
          "优惠券已过期"
        }
      info.remark =activity.description.toString()

      when (activity.preferentialType) {
        1 -> {
          // For type 1, denominations is divided by 100, so 1500 becomes "15.0". Other types
          // divide discount by 10, so 85 becomes "8.5". A null value shows "0.0".
          info.validUntil =(activity.denominations?.div(100.0) ?: 0f).toString()
          info.verified = true
        }
        else -> {
          info.validUntil =(activity.discount?.div(10.0) ?: 0f).toString()
          info.verified = false
        }
      }
    }
    finished.element = true
    // With an empty activity stack nothing is shown, although finished is already true.
    ActivityStack.getInstance().activities.lastOrNull()?.run {
      finish()
      val pairs = arrayOf("data" to GsonUtils.toJson(info))
      val intent = Intent(this, DiscountCheckResultActivity::class.java)
      intent.putExtras(*pairs)
      startActivity(intent)
    }
  }
}
