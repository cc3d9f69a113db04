/*
 * Writes a list of MktOption values into an Apollo list item writer, one object per entry, each
 * wrapped in a MktOptionMarshaller.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.VehicleOrders2MktOptionMarshaller as MktOptionMarshaller

public object VehicleOrders2QueryVehicleOrderMarshallerClosure1x1 : Function2<List<VehicleOrders2Query.MktOption?>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(
    list: List<VehicleOrders2Query.MktOption?>?,
    listItemWriter: ResponseWriter.ListItemWriter,
  ): Unit {
    // A null list writes no items at all, while a null entry is still written as a null object.
    if(list != null) {
        for (_item in list) {
            listItemWriter.writeObject(_item?.let { MktOptionMarshaller(it) })
        }
    }
  }
}
