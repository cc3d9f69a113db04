package com.taldavan.graphql

import app.graphql.GetShareIconQuery
import e.j.a.i.s.n

object VehicleKeyIconReader : (n) -> GetShareIconQuery.VehicleKeyIcon {
  /**
   * Field order must follow FIELDS indexes 0 to 4; all four strings after __typename may be null.
   */
  override fun invoke(reader: n): GetShareIconQuery.VehicleKeyIcon =
      GetShareIconQuery.VehicleKeyIcon(
          __typename = reader.g(GetShareIconQuery.VehicleKeyIcon.FIELDS[0])!!, objectId =
      reader.g(GetShareIconQuery.VehicleKeyIcon.FIELDS[1]), title =
      reader.g(GetShareIconQuery.VehicleKeyIcon.FIELDS[2]), uncheck =
      reader.g(GetShareIconQuery.VehicleKeyIcon.FIELDS[3]), check =
      reader.g(GetShareIconQuery.VehicleKeyIcon.FIELDS[4])
      )
}
