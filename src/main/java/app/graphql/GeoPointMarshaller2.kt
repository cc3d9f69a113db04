package app.graphql

import com.taldavan.graphql.ChargingCurrentQueryGeoPointMarshallerClosure1x1
import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * coordinate is a list written item by item through the closure; latitude and longitude are
 * written as doubles.
 */
class GeoPointMarshaller2(val geoPoint: ChargingCurrentQuery.GeoPoint) : l {

  override fun a(writer: r) {
    writer.c(ChargingCurrentQuery.GeoPoint.FIELDS[0], geoPoint.typename)
    writer.b(ChargingCurrentQuery.GeoPoint.FIELDS[1], geoPoint.coordinate,
        ChargingCurrentQueryGeoPointMarshallerClosure1x1)
    writer.h(ChargingCurrentQuery.GeoPoint.FIELDS[2], geoPoint.latitude)
    writer.h(ChargingCurrentQuery.GeoPoint.FIELDS[3], geoPoint.longitude)
  }
}
