/*
 * Writes a GeoPoint into an Apollo ResponseWriter: its type name as a string, then its coordinate
 * list, then latitude and longitude as doubles, each keyed by the matching GeoPoint.FIELDS entry.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.ChargingRecordsQueryGeoPointMarshallerClosure1x1

class GeoPointMarshaller3(val geoPoint: GeoPoint) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(
            GeoPoint.FIELDS.get(0),
            geoPoint.__typename
        )
        // The third argument is the callback that writes each element of coordinate, so how an
        // element is encoded is decided there, not in this class.
        writer.writeList(
            GeoPoint.FIELDS.get(1),
            geoPoint.coordinate,
            ChargingRecordsQueryGeoPointMarshallerClosure1x1
        )
        writer.writeDouble(
            GeoPoint.FIELDS.get(2),
            geoPoint.latitude
        )
        writer.writeDouble(
            GeoPoint.FIELDS.get(3),
            geoPoint.longitude
        )
    }
}
