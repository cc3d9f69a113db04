package com.taldavan.graphql

import app.graphql.RefreshVehicleOrderQuery
import e.j.a.i.s.n

/**
 * Adapts VehicleOrderReader for use as a list element reader.
 */
object VehicleOrderListElementReader : Function1<n.a, RefreshVehicleOrderQuery.VehicleOrder2> {
  override fun invoke(reader: n.a): RefreshVehicleOrderQuery.VehicleOrder2 {
    // Delegates each element to VehicleOrderReader.
    return reader.b(VehicleOrderReader)
    }
}
