/*
 * Reads a JSON number into a Float and returns the constructor's default for JSON null; writes
 * Float values back, or JSON null.
 */
package com.taldavan.utils.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class DefaultFloatAdapter(private val defaultValue: Float) : JsonAdapter<Float>() {

    override fun fromJson(reader: JsonReader): Float? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            defaultValue
        } else {
            // The number is parsed as a Double and then narrowed, so digits beyond Float precision
            // are rounded, e.g. 0.1 becomes the nearest Float.
            reader.nextDouble().toFloat()
        }
    }

    override fun toJson(writer: JsonWriter, value: Float?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(value)
        }
    }
}
