/*
 * Writes a list of VehicleOrder values to a response writer. Each non-null order is wrapped in
 * RefreshOrderMarshaller before being handed to writeObject.
 */
package com.taldavan.graphql

import app.graphql.RefreshOrderMarshaller
import app.graphql.RefreshVehicleOrderQuery
import com.apollographql.apollo.api.internal.ResponseWriter

object RefreshVehicleOrderMutationRefreshVehicleOrderMarshallerClosure1x1 : Function2<List<RefreshVehicleOrderQuery.VehicleOrder?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
      vehicleOrderList: List<RefreshVehicleOrderQuery.VehicleOrder?>?,
      listItemWriter: ResponseWriter.ListItemWriter
    ) {
      // Null entries are written as null items
      if (vehicleOrderList != null) {
        // A null list writes no items at all, which differs from a list that holds null entries.
        for(vehicleOrderList_item in vehicleOrderList) {
          listItemWriter.writeObject(vehicleOrderList_item?.let { it ->
            RefreshOrderMarshaller(it)
          })
        }
      }
    }
    
}
