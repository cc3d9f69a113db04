/*
 * Reads one GeoPoint object of an UpdateShareStationMutation response into its model by taking
 * FIELDS 0 to 2 in order from the given reader.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.UpdateShareStationMutation

object StationGeoPointReader : Function1<ResponseReader, UpdateShareStationMutation.GeoPoint> {
  override fun invoke(reader: ResponseReader): UpdateShareStationMutation.GeoPoint = reader.run {
    // The type name is required, and a null there fails with a NullPointerException through !!.
    // The coordinates are handed on exactly as readDouble returns them.
    UpdateShareStationMutation.GeoPoint(
      __typename = readString(UpdateShareStationMutation.GeoPoint.FIELDS[0])!!,
      latitude = readDouble(UpdateShareStationMutation.GeoPoint.FIELDS[1]),
      longitude = readDouble(UpdateShareStationMutation.GeoPoint.FIELDS[2])
        )
  }
}
