package com.taldavan.graphql

import app.graphql.CouponsQuery
import e.j.a.i.s.n

object CouponsQueryDataCompanionInvokeCouponInfoClosure1x1 : Function1<n, CouponsQuery.CouponInfo> {
  /**
   * Index 1 is a list whose elements are read by UserCouponListItemReader. Only index 0 is
   * non-null, via `!!`, which throws if it is absent.
   */
  override fun invoke(reader: n): CouponsQuery.CouponInfo = CouponsQuery.CouponInfo(
            reader.g(CouponsQuery.CouponInfo.FIELDS[0])!!, reader.h(CouponsQuery.CouponInfo.FIELDS[1],
            UserCouponListItemReader),
            reader.b(CouponsQuery.CouponInfo.FIELDS[2])
        )
}
