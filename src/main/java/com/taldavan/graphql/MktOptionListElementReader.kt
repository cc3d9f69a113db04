package com.taldavan.graphql

import app.graphql.RefreshVehicleOrderQuery
import e.j.a.i.s.n

/**
 * Adapts MktOptionReader for use as a list element reader.
 */
object MktOptionListElementReader : Function1<n.a, RefreshVehicleOrderQuery.MktOption2> {
  override fun invoke(reader: n.a): RefreshVehicleOrderQuery.MktOption2 {
    // Delegates each element to MktOptionReader.
    return reader.b(MktOptionReader)
    }
}
