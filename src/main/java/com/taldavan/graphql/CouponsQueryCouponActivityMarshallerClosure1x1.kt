package com.taldavan.graphql

import app.graphql.CouponsQuery
import app.graphql.model.OfflineProductMarshaller
import e.j.a.i.s.r

object CouponsQueryCouponActivityMarshallerClosure1x1 : Function2<List<CouponsQuery.OfflineProduct?>?, r.a, Unit> {
  override fun invoke(list: List<CouponsQuery.OfflineProduct?>?, listItemWriter: r.a) {
    // A null list writes nothing. A null element is still written as null, which keeps list
    // positions and length intact.
    if(list != null) for(value: CouponsQuery.OfflineProduct? in list) {
      listItemWriter.e(value?.let { value1 -> OfflineProductMarshaller(value1)})
    }
  }
}
