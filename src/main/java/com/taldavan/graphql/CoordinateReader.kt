/*
 * Reads one list element as a double; GeoPointReader uses it to parse its coordinate list.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CoordinateReader : (ResponseReader.ListItemReader) -> Double {

    override operator fun invoke(reader: ResponseReader.ListItemReader): Double {
        return reader.readDouble()
    }
}
