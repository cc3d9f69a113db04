/*
 * Writes the seventeen Station fields to an Apollo ResponseWriter, one call per Station.FIELDS
 * entry from index 0 to 16; UpdateShareStationMarshaller creates it only for a non-null station.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes an UpdateShareStationMutation.Station in FIELDS order; the station type goes out as its
 * raw value and the geo point as a nested object (null stays null).
 */
class UpdateShareStationStationMarshaller(val station: UpdateShareStationMutation.Station) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = UpdateShareStationMutation.Station.FIELDS
        writer.writeString(fields[0], station.__typename)
        writer.writeString(fields[1], station.objectId)
        writer.writeString(fields[2], station.nid)
        writer.writeString(fields[3], station.title)
        // dcPile and acPile are Int? and go through writeInt, matching the forInt entries at
        // indexes 4 and 5.
        writer.writeInt(fields[4], station.dcPile)
        writer.writeInt(fields[5], station.acPile)
        writer.writeString(fields[6], station.address)
        writer.writeString(fields[7], station.stationTypeDisplayName)
        // The entry is declared with forEnum but written as a string, and a null stationType
        // short-circuits to a null write.
        writer.writeString(fields[8], station.stationType?.rawValue)
        writer.writeObject(fields[9], station.geoPoint?.let { UpdateShareStationGeoPointMarshaller(it) })
        writer.writeString(fields[10], station.city)
        writer.writeString(fields[11], station.price)
        writer.writeString(fields[12], station.tel)
        writer.writeString(fields[13], station.otherInfo)
        writer.writeString(fields[14], station.chargePort)
        writer.writeString(fields[15], station.company)
        // Index 16 is the last entry, so a field added to Station.FIELDS needs its own write here
        // at the matching index.
        writer.writeString(fields[16], station.status)
    }
}
