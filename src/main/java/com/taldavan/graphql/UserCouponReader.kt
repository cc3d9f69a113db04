package com.taldavan.graphql

import app.graphql.CouponsQuery
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Index 3 and index 5 are nested objects read through CouponActivityReader and CouponsQueryUserReader. Only
 * index 0 is non-null, enforced by `!!`.
 */
object UserCouponReader : Function1<ResponseReader, CouponsQuery.UserCoupon> {
  override fun invoke(reader: ResponseReader): CouponsQuery.UserCoupon =CouponsQuery.UserCoupon(
            reader.readString(CouponsQuery.UserCoupon.FIELDS[0])!!, reader.readString(CouponsQuery.UserCoupon.FIELDS[1]),
            reader.readInt(CouponsQuery.UserCoupon.FIELDS[2]),
            reader.readObject(CouponsQuery.UserCoupon.FIELDS[3],
            CouponActivityReader),
            reader.readString(CouponsQuery.UserCoupon.FIELDS[4]),
            reader.readObject(CouponsQuery.UserCoupon.FIELDS[5], CouponsQueryUserReader)
        )
}
