/*
 * Adapts VehicleOrderReader to a list item reader. This lets readList in the RefreshVehicleOrder
 * reader parse each order object.
 */
package com.taldavan.graphql

import app.graphql.RefreshVehicleOrderQuery
import com.apollographql.apollo.api.internal.ResponseReader

object VehicleOrderListElementReader : Function1<ResponseReader.ListItemReader, RefreshVehicleOrderQuery.VehicleOrder> {
  override fun invoke(reader: ResponseReader.ListItemReader): RefreshVehicleOrderQuery.VehicleOrder {
    return reader.readObject(VehicleOrderReader)
    }
}
