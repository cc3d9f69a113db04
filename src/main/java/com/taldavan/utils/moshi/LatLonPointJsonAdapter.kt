/*
 * Converts a LatLonPoint to and from a JSON object of latitude and longitude numbers, skipping any
 * other keys while reading.
 */
package com.taldavan.utils.moshi

import com.amap.api.services.core.LatLonPoint
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * {"latitude": 56.0, "longitude": -105.0}
 */
class LatLonPointJsonAdapter(moshi: Moshi) : JsonAdapter<LatLonPoint>() {

    override fun fromJson(reader: JsonReader): LatLonPoint {
        // Missing keys keep 0.0, e.g. {"latitude": 56.0} reads as latitude 56.0, longitude 0.0; a
        // repeated key keeps its last value.
        var latitude = 0.0
        var longitude = 0.0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "latitude" -> latitude = reader.nextDouble()
                "longitude" -> longitude = reader.nextDouble()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return LatLonPoint(latitude, longitude)

    }

    override fun toJson(writer: JsonWriter, value: LatLonPoint?) {
        // Null is refused rather than written; wrapping with nullSafe() writes JSON null instead.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("latitude").value(value.latitude)
        writer.name("longitude").value(value.longitude)
        writer.endObject()

    }
}
