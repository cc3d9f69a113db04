/*
 * Maps a station object of the updateShareStation response to its model by reading FIELDS[0]
 * through FIELDS[16], one per constructor argument. The fields are mostly strings, plus two pile
 * counts read as integers, an enum-typed station type and a geo point read by
 * StationGeoPointReader. Only the type name is forced non-null.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.StationType
import app.graphql.UpdateShareStationMutation

/**
 * This is a stateless singleton, so it can be passed wherever a (ResponseReader) -> Station
 * function is needed, as in the readObject call of the updateShareStation reader.
 */
object UpdateShareStationStationReader : Function1<ResponseReader, UpdateShareStationMutation.Station> {
  /**
   * Every argument pairs with a fixed index of Station.FIELDS. If that array's order changes,
   * these indices must change with it, or values land in the wrong properties.
   */
  override fun invoke(reader: ResponseReader): UpdateShareStationMutation.Station = reader.run {
    // station_type is mapped through StationType.safeValueOf only when the string is non-null.
    UpdateShareStationMutation.Station(
      __typename = readString(UpdateShareStationMutation.Station.FIELDS[0])!!,
      objectId = readString(UpdateShareStationMutation.Station.FIELDS[1]),
      nid = readString(UpdateShareStationMutation.Station.FIELDS[2]),
      title = readString(UpdateShareStationMutation.Station.FIELDS[3]),
      dcPile = readInt(UpdateShareStationMutation.Station.FIELDS[4]),
      acPile = readInt(UpdateShareStationMutation.Station.FIELDS[5]),
      address = readString(UpdateShareStationMutation.Station.FIELDS[6]),
      stationTypeDisplayName = readString(UpdateShareStationMutation.Station.FIELDS[7]),
      stationType = readString(UpdateShareStationMutation.Station.FIELDS[8])?.let(StationType.Companion::safeValueOf),
      geoPoint = readObject<UpdateShareStationMutation.GeoPoint>(UpdateShareStationMutation.Station.FIELDS[9]) { reader ->
        StationGeoPointReader.invoke(reader)
      }
      ,
      city = readString(UpdateShareStationMutation.Station.FIELDS[10]),
      price = readString(UpdateShareStationMutation.Station.FIELDS[11]),
      tel = readString(UpdateShareStationMutation.Station.FIELDS[12]),
      otherInfo = readString(UpdateShareStationMutation.Station.FIELDS[13]),
      chargePort = readString(UpdateShareStationMutation.Station.FIELDS[14]),
      company = readString(UpdateShareStationMutation.Station.FIELDS[15]),
      status = readString(UpdateShareStationMutation.Station.FIELDS[16])         )
  }
}
