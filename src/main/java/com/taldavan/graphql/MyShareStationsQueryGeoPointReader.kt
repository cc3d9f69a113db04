/*
 * Turns a geoPoint response object into GeoPoint, made of a required __typename and two
 * coordinates.
 */
package com.taldavan.graphql

import com.taldavan.graphql.MyShareStationsQuery.GeoPoint
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds the nested geoPoint object. It is invoked only for a present geoPoint, so an absent one
 * stays null on the station.
 */
object MyShareStationsQueryGeoPointReader : (ResponseReader) -> GeoPoint {
    override fun invoke(responseReader: ResponseReader): GeoPoint {
        // Latitude and longitude are read with readDouble and stay nullable, so a point may lack
        // either coordinate.
        return GeoPoint(
            __typename = responseReader.readString(GeoPoint.FIELDS[0])!!,
            latitude = responseReader.readDouble(GeoPoint.FIELDS[1]),
            longitude = responseReader.readDouble(GeoPoint.FIELDS[2])
        )
    }
}
