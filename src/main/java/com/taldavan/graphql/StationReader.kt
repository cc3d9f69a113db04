/*
 * Parses a Station from a response reader, reading fields by position and nesting a GeoPoint
 * through GeoPointReader; EdgeNodeReader uses it for a node's station. Only the type name is
 * required.
 */
package com.taldavan.graphql

import app.graphql.Station
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.StationType

object StationReader : (ResponseReader) -> Station {

    override operator fun invoke(reader: ResponseReader): Station {
        val fields = Station.RESPONSE_FIELDS
        val typename = reader.readString(fields[0])!!
        val id = reader.readString(fields[1])
        val geoPoint = reader.readObject(fields[2], GeoPointReader)
        val firstCount = reader.readInt(fields[3])
        val secondCount = reader.readInt(fields[4])
        val name = reader.readString(fields[5])
        val rawType = reader.readString(fields[6])
        // The raw string is converted with StationType.safeValueOf only when it is present, so a
        // missing type stays null instead of being passed on.
        val type = if (rawType != null) StationType.safeValueOf(rawType) else null
        val firstText = reader.readString(fields[7])
        val secondText = reader.readString(fields[8])
        return Station(typename, id, geoPoint, firstCount, secondCount, name, type, firstText, secondText)
    }
}
