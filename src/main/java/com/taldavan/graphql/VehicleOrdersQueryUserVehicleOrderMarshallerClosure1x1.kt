/*
 * Writes a list of MktOption values into a response list, one item per element, each non-null
 * option wrapped in TenFieldMarshaller.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.MktOption
import app.graphql.TenFieldMarshaller

object VehicleOrdersQueryUserVehicleOrderMarshallerClosure1x1 : Function2<List<MktOption?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<MktOption?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing; a null element writes a null object.
    list?.forEach { value ->
      listItemWriter.writeObject(value?.let { TenFieldMarshaller(it) })
    }
  }
}
