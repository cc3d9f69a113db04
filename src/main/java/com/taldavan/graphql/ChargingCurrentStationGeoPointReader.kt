/*
 * Parses a GeoPoint from a ResponseReader as a non-null string at index 0, a list of coordinates
 * at index 1, and two doubles at indices 2 and 3.
 */
package com.taldavan.graphql

import app.graphql.ChargingCurrentQuery
import com.apollographql.apollo.api.internal.ResponseReader

object ChargingCurrentStationGeoPointReader : Function1<ResponseReader, ChargingCurrentQuery.GeoPoint> {
  override fun invoke(reader: ResponseReader): ChargingCurrentQuery.GeoPoint {
    val f0 = reader.readString(ChargingCurrentQuery.GeoPoint.FIELDS[0])!!
    // readList calls ChargingCurrentGeoPointCoordinateReader once per element, so a two-item array
    // yields a two-item List<Double>.
    val f1 =
        reader.readList<kotlin.Double>(ChargingCurrentQuery.GeoPoint.FIELDS[1]) { reader ->
          ChargingCurrentGeoPointCoordinateReader(reader)
        }
    val f2 = reader.readDouble(ChargingCurrentQuery.GeoPoint.FIELDS[2])
    val f3 = reader.readDouble(ChargingCurrentQuery.GeoPoint.FIELDS[3])
    return ChargingCurrentQuery.GeoPoint(
      f0,
      f1,
      f2,
      f3
    )
  }
}
