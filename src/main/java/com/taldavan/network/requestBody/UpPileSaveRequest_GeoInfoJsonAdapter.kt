/*
 * Converts UpPileSaveRequest.GeoInfo to and from a JSON object holding latitude and longitude,
 * both handled by one shared double adapter. fromJson accepts the two keys in any order, skips
 * unknown keys and rejects JSON nulls. It requires both keys before calling the GeoInfo
 * constructor directly. toJson always writes both keys and throws on a null value.
 */
package com.taldavan.network.requestBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class UpPileSaveRequest_GeoInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpPileSaveRequest.GeoInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UpPileSaveRequest.GeoInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): UpPileSaveRequest.GeoInfo {
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is latitude and 1 is longitude, as listed in options; -1 means any other key.
      when (reader.selectName(options)) {
        0 -> latitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("latitude",
            "latitude", reader)
        1 -> longitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("longitude",
            "longitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are detected only after the whole object is read, so {"latitude":1.5} fails here
    // on longitude.
    return UpPileSaveRequest.GeoInfo(
        latitude ?: throw missingProperty("latitude", "latitude", reader),
        longitude ?: throw missingProperty("longitude", "longitude", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpPileSaveRequest.GeoInfo?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
