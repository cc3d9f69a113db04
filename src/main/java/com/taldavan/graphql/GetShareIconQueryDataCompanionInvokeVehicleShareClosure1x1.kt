package com.taldavan.graphql

import app.graphql.GetShareIconQuery
import e.j.a.i.s.n

object GetShareIconQueryDataCompanionInvokeVehicleShareClosure1x1 : (n) -> GetShareIconQuery.VehicleShare {
  /**
   * Builds VehicleShare; icons are read one per list element, and only __typename must be present.
   */
  override fun invoke(reader: n): GetShareIconQuery.VehicleShare =
      GetShareIconQuery.VehicleShare(
          __typename = reader.g(GetShareIconQuery.VehicleShare.FIELDS[0])!!, vehicleKeyIcons
      = reader.h(GetShareIconQuery.VehicleShare.FIELDS[1]) { 
            VehicleKeyIconListItemReader.invoke(it)
          }

      )
}
