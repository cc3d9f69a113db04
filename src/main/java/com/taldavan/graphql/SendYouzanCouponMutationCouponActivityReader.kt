/*
 * Reads the coupon activity nested in a UserCoupon, passing its four string fields positionally to
 * CouponActivity.
 */
package com.taldavan.graphql

import app.graphql.SendYouzanCouponMutation.CouponActivity
import com.apollographql.apollo.api.internal.ResponseReader

object SendYouzanCouponMutationCouponActivityReader : Function1<ResponseReader, CouponActivity> {
    override fun invoke(reader: ResponseReader): CouponActivity {
        // Index zero is required and throws if missing; the remaining three strings may each be
        // null.
        val FIELDS = CouponActivity.FIELDS
        // All four arguments are Strings, so a reordered FIELDS array would still compile but
        // would shift values into the wrong parameters.
        return CouponActivity(
            reader.readString(FIELDS[0])!!,
            reader.readString(FIELDS[1]),
            reader.readString(FIELDS[2]),
            reader.readString(FIELDS[3])
        )
    }
}
