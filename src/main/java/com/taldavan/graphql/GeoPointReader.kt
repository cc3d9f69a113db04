/*
 * Parses a GeoPoint from a response reader: a required type name, a coordinate list read element
 * by element through CoordinateReader, and two nullable doubles.
 */
package com.taldavan.graphql

import app.graphql.GeoPoint
import com.apollographql.apollo.api.internal.ResponseReader

object GeoPointReader : (ResponseReader) -> GeoPoint {

    override operator fun invoke(reader: ResponseReader): GeoPoint {
        val fields = GeoPoint.FIELDS
        val typename = reader.readString(fields[0])!!
        // The list itself may be null.
        val coordinate = reader.readList(fields[1], CoordinateReader)
        val firstValue = reader.readDouble(fields[2])
        val secondValue = reader.readDouble(fields[3])
        return GeoPoint(typename, coordinate, firstValue, secondValue)
    }
}
