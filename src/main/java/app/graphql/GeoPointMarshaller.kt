package app.graphql

import com.taldavan.graphql.NearbyChargingStationQuery
import com.taldavan.graphql.NearbyChargingStationQueryGeoPointMarshallerClosure1x1
import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * coordinate is a list written element by element through the shared closure, while latitude and
 * longitude are scalar fields.
 */
class GeoPointMarshaller(val data: NearbyChargingStationQuery.GeoPoint) : l {
    override fun a(writer: r) {
        val field = NearbyChargingStationQuery.GeoPoint.fields
        writer.c(field[0], data.typename)
        // The closure object receives each coordinate entry in turn.
        writer.b(field[1], data.coordinate, NearbyChargingStationQueryGeoPointMarshallerClosure1x1)
        writer.h(field[2], data.latitude)
        writer.h(field[3], data.longitude)
    }
}
