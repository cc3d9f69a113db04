/*
 * Writes a GeoPoint to an Apollo ResponseWriter, one value per descriptor in GeoPoint.fields, by
 * index 0 to 3. The coordinate list goes to a separate closure object that writes each element.
 * The indices must match the descriptor order.
 */
package app.graphql

import com.taldavan.graphql.NearbyChargingStationQuery
import com.taldavan.graphql.NearbyChargingStationQueryGeoPointMarshallerClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class GeoPointMarshaller(val data: NearbyChargingStationQuery.GeoPoint) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val field = NearbyChargingStationQuery.GeoPoint.fields
        writer.writeString(field[0], data.__typename)
        // The writer gets the list as a whole, and the closure object is called to emit each of
        // its coordinate entries.
        writer.writeList(field[1], data.coordinate, NearbyChargingStationQueryGeoPointMarshallerClosure1x1)
        writer.writeDouble(field[2], data.latitude)
        writer.writeDouble(field[3], data.longitude)
    }
}
