/*
 * Reads a VehicleKeyIcon from five fields by position: the typename at 0, required via !!, then
 * objectId, title, uncheck and check, each string allowed to be null.
 */
package com.taldavan.graphql

import app.graphql.GetShareIconQuery
import com.apollographql.apollo.api.internal.ResponseReader

object VehicleKeyIconReader : (ResponseReader) -> GetShareIconQuery.VehicleKeyIcon {
  /**
   * Reordering FIELDS would swap which string lands in which property.
   */
  override fun invoke(reader: ResponseReader): GetShareIconQuery.VehicleKeyIcon =
      GetShareIconQuery.VehicleKeyIcon(
          __typename = reader.readString(GetShareIconQuery.VehicleKeyIcon.FIELDS[0])!!, objectId =
      reader.readString(GetShareIconQuery.VehicleKeyIcon.FIELDS[1]), title =
      reader.readString(GetShareIconQuery.VehicleKeyIcon.FIELDS[2]), uncheck =
      reader.readString(GetShareIconQuery.VehicleKeyIcon.FIELDS[3]), check =
      reader.readString(GetShareIconQuery.VehicleKeyIcon.FIELDS[4])
      )
}
