/*
 * Converts GrantTeslaBody to and from a JSON object with a single boolean key, teslaGranted, using
 * Moshi's primitive boolean adapter. Reading skips unknown keys and accepts a missing flag, but
 * not a JSON null.
 */
package com.taldavan.network.requestBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.unexpectedNull

class GrantTeslaBodyJsonAdapter(moshi: Moshi) : JsonAdapter<GrantTeslaBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("teslaGranted")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "teslaGranted")

  override fun toString(): String = "GeneratedJsonAdapter(GrantTeslaBody)"

  override fun fromJson(reader: JsonReader): GrantTeslaBody {
    var teslaGranted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the flag appears more than once, the last value is kept.
        0 -> teslaGranted = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("teslaGranted",
            "teslaGranted", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body without teslaGranted, such as {}, yields true, the same default the data class
    // declares.
    return GrantTeslaBody(
        teslaGranted = teslaGranted ?: true
    )
  }

  override fun toJson(writer: JsonWriter, value: GrantTeslaBody?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("teslaGranted")
    // teslaGranted is always written, so a default true is sent explicitly rather than left out.
    booleanAdapter.toJson(writer, value.teslaGranted)
    writer.endObject()
  }
}
