/*
 * Writes a nullable list of vehicle key icons as response list items, each non-null icon through
 * VehicleKeyIconMarshaller and each null one as a null object; a null list writes nothing.
 */
package com.taldavan.graphql

import app.graphql.GetShareIconQuery
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.VehicleKeyIconMarshaller

object GetShareIconQueryVehicleShareMarshallerClosure1x1 : (List<GetShareIconQuery.VehicleKeyIcon?>?,
    ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<GetShareIconQuery.VehicleKeyIcon?>?, listItemWriter: ResponseWriter.ListItemWriter) {
      if(value != null) {
        value.forEach { item ->listItemWriter.writeObject(item?.let { VehicleKeyIconMarshaller(it) })
        }
      }
  } 
}
