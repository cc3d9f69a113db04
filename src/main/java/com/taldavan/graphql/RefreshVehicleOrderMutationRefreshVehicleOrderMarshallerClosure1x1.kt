package com.taldavan.graphql

import app.graphql.RefreshOrderMarshaller
import app.graphql.RefreshVehicleOrderQuery
import e.j.a.i.s.r

/**
 * Writes a VehicleOrder2 list item by item through RefreshOrderMarshaller.
 */
object RefreshVehicleOrderMutationRefreshVehicleOrderMarshallerClosure1x1 : Function2<List<RefreshVehicleOrderQuery.VehicleOrder2?>?, r.a, Unit> {
    override fun invoke(
      vehicleOrderList: List<RefreshVehicleOrderQuery.VehicleOrder2?>?,
      listItemWriter: r.a
    ) {
      // Null entries are written as null items
      if (vehicleOrderList != null) {
        for(vehicleOrderList_item in vehicleOrderList) {
          // Order of items is preserved; each non-null entry gets its own marshaller.
          listItemWriter.e(vehicleOrderList_item?.let { it ->
            RefreshOrderMarshaller(it)
          })
        }
      }
    }
    
}
