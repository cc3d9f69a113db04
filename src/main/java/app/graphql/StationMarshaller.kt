/*
 * Serializes a Station into a ResponseWriter field by field, following the index order of
 * Station.RESPONSE_FIELDS, with one nested object and two int counts among the strings.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class StationMarshaller(val station: Station) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(Station.RESPONSE_FIELDS[0], station.__typename)
        writer.writeString(Station.RESPONSE_FIELDS[1], station.address)
        val responeField = Station.RESPONSE_FIELDS[2]
        val geoPoint = station.geoPoint

        // A null geoPoint is written as a null object; otherwise GeoPointMarshaller3 writes its
        // nested fields.
        writer.writeObject(responeField, geoPoint?.let { GeoPointMarshaller3(it) })
        writer.writeInt(Station.RESPONSE_FIELDS[3], station.acPile)
        writer.writeInt(Station.RESPONSE_FIELDS[4], station.dcPile)
        writer.writeString(Station.RESPONSE_FIELDS[5], station.nid)
        // stationType is written as its rawValue string, or as null when it is absent.
        writer.writeString(Station.RESPONSE_FIELDS[6], station.stationType?.rawValue)
        writer.writeString(Station.RESPONSE_FIELDS[7], station.objectId)
        writer.writeString(Station.RESPONSE_FIELDS[8], station.stationTypeDisplayName)
    }
}
