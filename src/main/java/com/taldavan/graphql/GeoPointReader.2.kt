package com.taldavan.graphql

import com.taldavan.graphql.MyShareStationsQuery.GeoPoint
import e.j.a.i.s.n

/**
 * Builds the nested geoPoint object. It is invoked only for a present geoPoint, so an absent one
 * stays null on the station.
 */
object GeoPointReader : (n) -> GeoPoint {
    override fun invoke(responseReader: n): GeoPoint {
        return GeoPoint(
            __typename = responseReader.g(GeoPoint.FIELDS[0])!!,
            latitude = responseReader.f(GeoPoint.FIELDS[1]),
            longitude = responseReader.f(GeoPoint.FIELDS[2])
        )
    }
}
