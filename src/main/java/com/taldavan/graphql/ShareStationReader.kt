package com.taldavan.graphql

import app.graphql.CreateShareStationMutation
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.StationType

/**
 * Maps a Station field by field. Each index must match RESPONSE_FIELDS, and only __typename is
 * required.
 */
public object ShareStationReader : Function1<ResponseReader,
    CreateShareStationMutation.Station> {
  override operator fun invoke(reader: ResponseReader):
      CreateShareStationMutation.Station =
      CreateShareStationMutation.Station(
        __typename = reader.readString(CreateShareStationMutation.Station.FIELDS[0])!!,
        sid = reader.readString(CreateShareStationMutation.Station.FIELDS[1]),
        title = reader.readString(CreateShareStationMutation.Station.FIELDS[2]),
        desc = reader.readString(CreateShareStationMutation.Station.FIELDS[3]),
        ct = reader.readInt(CreateShareStationMutation.Station.FIELDS[4]),
        ut = reader.readInt(CreateShareStationMutation.Station.FIELDS[5]),
        uid = reader.readString(CreateShareStationMutation.Station.FIELDS[6]),
        cityCode = reader.readString(CreateShareStationMutation.Station.FIELDS[7]),
        type = reader.readString(CreateShareStationMutation.Station.FIELDS[8])?.let { StationType.safeValueOf(it) },
        location = reader.readObject<CreateShareStationMutation.GeoPoint>(CreateShareStationMutation.Station.FIELDS[9]) { it -> ShareStationGeoPointReader.invoke(it) },
        userName = reader.readString(CreateShareStationMutation.Station.FIELDS[10]),
        addr = reader.readString(CreateShareStationMutation.Station.FIELDS[11]),
        notes = reader.readString(CreateShareStationMutation.Station.FIELDS[12]),
        favorites = reader.readString(CreateShareStationMutation.Station.FIELDS[13]),
        photos = reader.readString(CreateShareStationMutation.Station.FIELDS[14]),
        like = reader.readString(CreateShareStationMutation.Station.FIELDS[15]),
        unlike = reader.readString(CreateShareStationMutation.Station.FIELDS[16])
      )
}
