package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.StationType
import app.graphql.UpdateShareStationMutation

/**
 * Builds a Station; objectId at index 0 is the only required field, so a missing one throws on !!.
 */
object UpdateShareStationStationReader : Function1<ResponseReader, UpdateShareStationMutation.Station> {
  override fun invoke(reader: ResponseReader): UpdateShareStationMutation.Station = reader.run {
    // station_type is mapped through StationType.safeValueOf only when the string is non-null.
    // dc_pile_num is read as a string while ac_pile_num is an int, so the two counts differ in
    // type.
    UpdateShareStationMutation.Station(
      objectId = readString(UpdateShareStationMutation.Station.FIELDS[0])!!,
      nid = readString(UpdateShareStationMutation.Station.FIELDS[1]),
      title = readString(UpdateShareStationMutation.Station.FIELDS[2]),
      dc_pile_num = readString(UpdateShareStationMutation.Station.FIELDS[3]),
      ac_pile_num = readInt(UpdateShareStationMutation.Station.FIELDS[4]),
      fee_standard = readInt(UpdateShareStationMutation.Station.FIELDS[5]),
      address = readString(UpdateShareStationMutation.Station.FIELDS[6]),
      station_type_display_name = readString(UpdateShareStationMutation.Station.FIELDS[7]),
      station_type = readString(UpdateShareStationMutation.Station.FIELDS[8])?.let(StationType.Companion::safeValueOf),
      geoPoint = readObject<UpdateShareStationMutation.GeoPoint>(UpdateShareStationMutation.Station.FIELDS[9]) { reader ->
        StationGeoPointReader.invoke(reader)
      }
      ,
      city = readString(UpdateShareStationMutation.Station.FIELDS[10]),
      tel = readString(UpdateShareStationMutation.Station.FIELDS[11]),
      other_info = readString(UpdateShareStationMutation.Station.FIELDS[12]),
      charge_ports = readString(UpdateShareStationMutation.Station.FIELDS[13]),
      company = readString(UpdateShareStationMutation.Station.FIELDS[14]),
      remark = readString(UpdateShareStationMutation.Station.FIELDS[15]),
      photoUrl = readString(UpdateShareStationMutation.Station.FIELDS[16])         )
  }
}
