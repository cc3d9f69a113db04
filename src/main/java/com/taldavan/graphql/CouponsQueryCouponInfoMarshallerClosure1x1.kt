/*
 * Writes a nullable list of UserCoupon to a list item writer, making one writeObject call per
 * element through UserCouponMarshaller.
 */
package com.taldavan.graphql

import app.graphql.CouponsQuery
import app.graphql.UserCouponMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

object CouponsQueryCouponInfoMarshallerClosure1x1 : Function2<List<CouponsQuery.UserCoupon?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<CouponsQuery.UserCoupon?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing. A null element writes a null object, so positions are kept.
    if(list != null) for(value: CouponsQuery.UserCoupon? in list) {
      listItemWriter.writeObject(value?.let { value1 -> UserCouponMarshaller(value1)})
    }
  }
}
