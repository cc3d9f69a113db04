/*
 * Writes a nullable list of OfflineProduct to a list item writer, making one writeObject call per
 * element through OfflineProductMarshaller.
 */
package com.taldavan.graphql

import app.graphql.CouponsQuery
import app.graphql.OfflineProductMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

object CouponsQueryCouponActivityMarshallerClosure1x1 : Function2<List<CouponsQuery.OfflineProduct?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<CouponsQuery.OfflineProduct?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing. A null element writes a null object, so positions are kept.
    if(list != null) for(value: CouponsQuery.OfflineProduct? in list) {
      listItemWriter.writeObject(value?.let { value1 -> OfflineProductMarshaller(value1)})
    }
  }
}
