/*
 * Writes a nullable list of YouzanProduct to a list item writer, making one writeObject call per
 * element through YouzanProductMarshaller.
 */
package com.taldavan.graphql

import app.graphql.CouponsQuery
import app.graphql.YouzanProductMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

object CouponsQueryCouponActivityMarshallerClosure1x2 : Function2<List<CouponsQuery.YouzanProduct?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<CouponsQuery.YouzanProduct?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing. A null element writes a null object, so positions are kept.
    if(list != null) for(value: CouponsQuery.YouzanProduct? in list) {
      listItemWriter.writeObject(value?.let { value1 -> YouzanProductMarshaller(value1)})
    }
  }
}
