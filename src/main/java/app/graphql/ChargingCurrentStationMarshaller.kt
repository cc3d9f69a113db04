/*
 * Serializes a ChargingCurrentQuery.Station back into Apollo response form. Each property is
 * written against the Station.FIELDS entry at the matching index, and the nested geoPoint is
 * handed to GeoPointMarshaller2.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ChargingCurrentStationMarshaller(private val data: ChargingCurrentQuery.Station) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val data2 = ChargingCurrentQuery.Station.FIELDS
        writer.writeString(data2[0], data.__typename)
        writer.writeString(data2[1], data.address)
        // geoPoint is optional. A null is written as a null object rather than skipped.
        writer.writeObject(data2[2], data.geoPoint?.let { GeoPointMarshaller2(it) })
        // acPile and dcPile go through writeInt, so FIELDS entries 3 and 4 must be declared as
        // integer fields.
        writer.writeInt(data2[3], data.acPile)
        writer.writeInt(data2[4], data.dcPile)
        writer.writeString(data2[5], data.nid)
        // The enum is written as its raw string value; a null stationType writes null.
        writer.writeString(data2[6], data.stationType?.rawValue)
        writer.writeString(data2[7], data.objectId)
        writer.writeString(data2[8], data.stationTypeDisplayName)
    }
}
