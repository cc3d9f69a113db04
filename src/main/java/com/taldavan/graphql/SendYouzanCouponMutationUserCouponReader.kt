/*
 * Builds a UserCoupon from four response fields and hands the nested activity object to
 * SendYouzanCouponMutationCouponActivityReader.
 */
package com.taldavan.graphql

import app.graphql.SendYouzanCouponMutation.UserCoupon
import com.apollographql.apollo.api.internal.ResponseReader

object SendYouzanCouponMutationUserCouponReader : Function1<ResponseReader, UserCoupon> {
    override fun invoke(reader: ResponseReader): UserCoupon {
        // The nested activity at index two is parsed by SendYouzanCouponMutationCouponActivityReader and is null when
        // absent.
        val FIELDS = UserCoupon.FIELDS
        // Only index 0 is asserted non-null, and the strings at 1 and 3 pass through as read,
        // possibly null.
        return UserCoupon(
            reader.readString(FIELDS[0])!!,
            reader.readString(FIELDS[1]),
            reader.readObject(FIELDS[2], SendYouzanCouponMutationCouponActivityReader),
            reader.readString(FIELDS[3])
        )
    }
}
