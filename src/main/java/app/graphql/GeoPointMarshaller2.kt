/*
 * Writes a ChargingCurrentQuery.GeoPoint into a response writer, matching each property to the
 * FIELDS entry at the same index.
 */
package app.graphql

import com.taldavan.graphql.ChargingCurrentQueryGeoPointMarshallerClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class GeoPointMarshaller2(val geoPoint: ChargingCurrentQuery.GeoPoint) : ResponseFieldMarshaller {

  override fun marshal(writer: ResponseWriter) {
    writer.writeString(ChargingCurrentQuery.GeoPoint.FIELDS[0], geoPoint.__typename)
    // The coordinate list is written with the closure object as its per-item writer.
    writer.writeList(ChargingCurrentQuery.GeoPoint.FIELDS[1], geoPoint.coordinate,
        ChargingCurrentQueryGeoPointMarshallerClosure1x1)
    writer.writeDouble(ChargingCurrentQuery.GeoPoint.FIELDS[2], geoPoint.latitude)
    writer.writeDouble(ChargingCurrentQuery.GeoPoint.FIELDS[3], geoPoint.longitude)
  }
}
