/*
 * Writes a list of UserVehicleOrder values into a response list, wrapping each non-null order in
 * VehicleOrderMarshaller.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.UserVehicleOrder
import app.graphql.VehicleOrderMarshaller

object VehicleOrdersQueryDataMarshallerClosure1x1 : Function2<List<UserVehicleOrder?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<UserVehicleOrder?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; a null element still writes one item, passing null to
    // writeObject.
    list?.forEach { value ->
      listItemWriter.writeObject(value?.let { VehicleOrderMarshaller(it) })
    }
  }
}
