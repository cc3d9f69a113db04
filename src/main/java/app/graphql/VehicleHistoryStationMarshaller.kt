/*
 * Serializes one VehicleHistoryQuery.Station into a ResponseWriter with one write call per
 * property. Each call is paired with the FIELDS entry of the same index, and the writer method is
 * chosen by the property's type.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Mirrors VehicleHistoryQuery.Station field by field, using the same positions as its FIELDS array.
 */
class VehicleHistoryStationMarshaller(
    val `$station`: VehicleHistoryQuery.Station
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(VehicleHistoryQuery.Station.FIELDS[0], `$station`.typename)
    writer.writeString(VehicleHistoryQuery.Station.FIELDS[1], `$station`.address)
    // acPile and dcPile go through writeInt, so FIELDS entries 2 and 3 have to be integer fields.
    // Every other slot in this marshaller is written as a string.
    writer.writeInt(VehicleHistoryQuery.Station.FIELDS[2], `$station`.acPile)
    writer.writeInt(VehicleHistoryQuery.Station.FIELDS[3], `$station`.dcPile)
    writer.writeString(VehicleHistoryQuery.Station.FIELDS[4], `$station`.nid)
    // The enum is stored by its raw schema value, and a null stationType is written as a null
    // string. Reading it back has to map that raw value onto the enum again.
    writer.writeString(VehicleHistoryQuery.Station.FIELDS[5], `$station`.stationType?.rawValue)
    // objectId and stationTypeDisplayName close the sequence at indexes 6 and 7, so a FIELDS array
    // with fewer than eight entries makes these lookups throw.
    writer.writeString(VehicleHistoryQuery.Station.FIELDS[6], `$station`.objectId)
    writer.writeString(VehicleHistoryQuery.Station.FIELDS[7], `$station`.stationTypeDisplayName)
  }
}
