package com.taldavan.graphql

import app.graphql.SendYouzanCouponMutation.SendYouzanCoupon
import com.apollographql.apollo.api.internal.ResponseReader

object SendYouzanCouponMutationDataCompanionInvokeSendYouzanCouponClosure1x1 :
    Function1<ResponseReader, SendYouzanCoupon> {
    override fun invoke(reader: ResponseReader): SendYouzanCoupon {
        // Only the first field is required; the coupon object may be null and is parsed by
        // SendYouzanCouponMutationUserCouponReader.
        val FIELDS = SendYouzanCoupon.FIELDS
        return SendYouzanCoupon(
            reader.readString(FIELDS[0])!!,
            reader.readObject(FIELDS[1], SendYouzanCouponMutationUserCouponReader)
        )
    }
}
