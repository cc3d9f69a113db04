/*
 * Reads a station's geo point from a response reader, taking a required type name plus latitude
 * and longitude from FIELDS 1 and 2.
 */
package com.taldavan.graphql

import app.graphql.CreateShareStationMutation
import com.apollographql.apollo.api.internal.ResponseReader

public object ShareStationGeoPointReader : Function1<ResponseReader,
    CreateShareStationMutation.GeoPoint> {
  /**
   * The coordinates are stored as they are read, so a null double is passed through without a
   * default.
   */
  override operator fun invoke(reader: ResponseReader):
      CreateShareStationMutation.GeoPoint =
      CreateShareStationMutation.GeoPoint(
        __typename = reader.readString(CreateShareStationMutation.GeoPoint.FIELDS[0])!!,
        latitude = reader.readDouble(CreateShareStationMutation.GeoPoint.FIELDS[1]),
        longitude = reader.readDouble(CreateShareStationMutation.GeoPoint.FIELDS[2])
      )
}
