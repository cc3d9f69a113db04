package com.taldavan.graphql

import app.graphql.CouponsQuery
import app.graphql.model.YouzanProductMarshaller
import e.j.a.i.s.r

object CouponsQueryCouponActivityMarshallerClosure1x2 : Function2<List<CouponsQuery.YouzanProduct?>?, r.a, Unit> {
  override fun invoke(list: List<CouponsQuery.YouzanProduct?>?, listItemWriter: r.a) {
    // A null list writes nothing. Null elements pass through as null so the written list keeps its
    // length.
    if(list != null) for(value: CouponsQuery.YouzanProduct? in list) {
      listItemWriter.e(value?.let { value1 -> YouzanProductMarshaller(value1)})
    }
  }
}
