/*
 * Reads a JSON number as a Long and returns the constructor's default for JSON null; writes Long
 * values back, or JSON null.
 */
package com.taldavan.utils.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class DefaultLongAdapter(private val defaultValue: Long) : JsonAdapter<Long>() {

    override fun fromJson(reader: JsonReader): Long? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            defaultValue
        } else {
            // Fails for fractional values, such as 2.5, and for numbers outside Long range.
            reader.nextLong()
        }
    }

    override fun toJson(writer: JsonWriter, value: Long?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(value)
        }
    }
}
