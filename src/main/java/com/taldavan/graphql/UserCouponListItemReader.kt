package com.taldavan.graphql

import app.graphql.CouponsQuery
import e.j.a.i.s.n

object UserCouponListItemReader : Function1<n.a, CouponsQuery.UserCoupon> {
  /**
   * Reads one list element as a nested object by delegating to UserCouponReader for its fields.
   */
  override fun invoke(reader: n.a): CouponsQuery.UserCoupon = reader.b(UserCouponReader)

}
