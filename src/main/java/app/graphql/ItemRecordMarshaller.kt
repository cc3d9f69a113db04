/*
 * Writes a CreateShareStationMutation.GeoPoint to a ResponseWriter as __typename, latitude and
 * longitude, using FIELDS indices 0 to 2.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

internal class ItemRecordMarshaller(
    val value: CreateShareStationMutation.GeoPoint
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        with(value) {
            writer.writeString(CreateShareStationMutation.GeoPoint.FIELDS[0], __typename)
            // Inside with, this is the GeoPoint, not the marshaller.
            writer.writeDouble(CreateShareStationMutation.GeoPoint.FIELDS[1], this.latitude)
            writer.writeDouble(CreateShareStationMutation.GeoPoint.FIELDS[2], longitude)
        }
    }
}
