/*
 * Reads a JSON string and returns the constructor's default when the token is JSON null; writes
 * strings back, or JSON null for a null value.
 */
package com.taldavan.utils.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class DefaultStringAdapter(private val defaultValue: String) : JsonAdapter<String>() {
    override fun fromJson(reader: JsonReader): String? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            defaultValue
        } else {
            // Moshi's nextString also accepts a JSON number and returns its text, e.g. 42 becomes
            // "42".
            reader.nextString()
        }
    }

    override fun toJson(writer: JsonWriter, value: String?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(value)
        }
    }
}
