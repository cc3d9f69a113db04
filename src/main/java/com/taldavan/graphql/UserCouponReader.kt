package com.taldavan.graphql

import app.graphql.CouponsQuery
import e.j.a.i.s.n

/**
 * Index 3 and index 5 are nested objects read through CouponActivityReader and UserReader. Only
 * index 0 is non-null, enforced by `!!`.
 */
object UserCouponReader : Function1<n, CouponsQuery.UserCoupon> {
  override fun invoke(reader: n): CouponsQuery.UserCoupon =CouponsQuery.UserCoupon(
            reader.g(CouponsQuery.UserCoupon.FIELDS[0])!!, reader.g(CouponsQuery.UserCoupon.FIELDS[1]),
            reader.b(CouponsQuery.UserCoupon.FIELDS[2]),
            reader.e(CouponsQuery.UserCoupon.FIELDS[3],
            CouponActivityReader),
            reader.g(CouponsQuery.UserCoupon.FIELDS[4]),
            reader.e(CouponsQuery.UserCoupon.FIELDS[5], UserReader)
        )
}
