/*
 * Reads a shared station in a single constructor call, taking seventeen values from FIELDS indices
 * 0 to 16. Only the type name at index 0 is required, and every other value is nullable and passed
 * on as it is read. The station type string goes through StationType.safeValueOf, and
 * ShareStationGeoPointReader parses the geo point object.
 */
package com.taldavan.graphql

import app.graphql.CreateShareStationMutation
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.StationType

/**
 * A stateless object used as the nested-object callback when CreateShareStation reads its station
 * field.
 */
public object ShareStationReader : Function1<ResponseReader,
    CreateShareStationMutation.Station> {
  /**
   * Named arguments run in written order, so fields are read from index 0 to 16. A null station
   * type string skips safeValueOf through the safe call and gives a null stationType. The geo
   * point result may be null and is stored as it is.
   */
  override operator fun invoke(reader: ResponseReader):
      CreateShareStationMutation.Station =
      CreateShareStationMutation.Station(
        __typename = reader.readString(CreateShareStationMutation.Station.FIELDS[0])!!,
        objectId = reader.readString(CreateShareStationMutation.Station.FIELDS[1]),
        nid = reader.readString(CreateShareStationMutation.Station.FIELDS[2]),
        title = reader.readString(CreateShareStationMutation.Station.FIELDS[3]),
        dcPile = reader.readInt(CreateShareStationMutation.Station.FIELDS[4]),
        acPile = reader.readInt(CreateShareStationMutation.Station.FIELDS[5]),
        address = reader.readString(CreateShareStationMutation.Station.FIELDS[6]),
        stationTypeDisplayName = reader.readString(CreateShareStationMutation.Station.FIELDS[7]),
        stationType = reader.readString(CreateShareStationMutation.Station.FIELDS[8])?.let { StationType.safeValueOf(it) },
        geoPoint = reader.readObject<CreateShareStationMutation.GeoPoint>(CreateShareStationMutation.Station.FIELDS[9]) { it -> ShareStationGeoPointReader.invoke(it) },
        city = reader.readString(CreateShareStationMutation.Station.FIELDS[10]),
        price = reader.readString(CreateShareStationMutation.Station.FIELDS[11]),
        tel = reader.readString(CreateShareStationMutation.Station.FIELDS[12]),
        otherInfo = reader.readString(CreateShareStationMutation.Station.FIELDS[13]),
        chargePort = reader.readString(CreateShareStationMutation.Station.FIELDS[14]),
        company = reader.readString(CreateShareStationMutation.Station.FIELDS[15]),
        status = reader.readString(CreateShareStationMutation.Station.FIELDS[16])
      )
}
