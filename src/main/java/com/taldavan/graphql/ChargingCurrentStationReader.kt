/*
 * Parses a charging Station from a ResponseReader: a required string at index 0, an optional
 * nested geo point, two ints and four strings, in index order.
 */
package com.taldavan.graphql

import app.graphql.ChargingCurrentQuery
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.StationType

object ChargingCurrentStationReader : Function1<ResponseReader, ChargingCurrentQuery.Station> {
  override fun invoke(reader: ResponseReader): ChargingCurrentQuery.Station {
    // The !! throws on a null field 0; every other field may be null.
    val f0 = reader.readString(ChargingCurrentQuery.Station.FIELDS[0])!!
    val f1 = reader.readString(ChargingCurrentQuery.Station.FIELDS[1])
    // The geo point object is parsed by ChargingCurrentStationGeoPointReader on a reader scoped to
    // that object.
    val f2 =
        reader.readObject(ChargingCurrentQuery.Station.FIELDS[2]) { reader ->
          ChargingCurrentStationGeoPointReader(reader)
        }
    val f3 = reader.readInt(ChargingCurrentQuery.Station.FIELDS[3])
    val f4 = reader.readInt(ChargingCurrentQuery.Station.FIELDS[4])
    val f5 = reader.readString(ChargingCurrentQuery.Station.FIELDS[5])
    val f6 = reader.readString(ChargingCurrentQuery.Station.FIELDS[6])
    val f7 = reader.readString(ChargingCurrentQuery.Station.FIELDS[7])
    val f8 = reader.readString(ChargingCurrentQuery.Station.FIELDS[8])
    // Field 6 is read as a raw string and converted with StationType.safeValueOf only when it is
    // non-null; a null string stays null.
    return ChargingCurrentQuery.Station(
      f0,
      f1,
      f2,
      f3,
      f4,
      f5,
      if (f6 != null) StationType.safeValueOf(f6) else null,
      f7,
      f8
    )
  }
}
