package com.taldavan.graphql

import app.graphql.CouponsQuery
import app.graphql.model.UserCouponMarshaller
import e.j.a.i.s.r

object CouponsQueryCouponInfoMarshallerClosure1x1 : Function2<List<CouponsQuery.UserCoupon?>?, r.a, Unit> {
  override fun invoke(list: List<CouponsQuery.UserCoupon?>?, listItemWriter: r.a) {
    // A null list writes nothing. Null elements are written as null rather than skipped, so
    // indices stay aligned.
    if(list != null) for(value: CouponsQuery.UserCoupon? in list) {
      listItemWriter.e(value?.let { value1 -> UserCouponMarshaller(value1)})
    }
  }
}
