package com.taldavan.graphql

import app.graphql.GetShareIconQuery
import e.j.a.i.s.n

object VehicleKeyIconListItemReader : (n.a) ->
GetShareIconQuery.VehicleKeyIcon? {
  /**
   * Reads each list element as one icon object through VehicleKeyIconReader.
   */
  override fun invoke(reader: n.a): GetShareIconQuery.VehicleKeyIcon? = reader.b {
      VehicleKeyIconReader.invoke(it)
  } 
}
