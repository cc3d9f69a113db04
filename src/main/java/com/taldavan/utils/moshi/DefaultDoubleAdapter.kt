/*
 * Reads a JSON number as a Double and returns the constructor's default for JSON null; writes a
 * Double back, or JSON null for a null value.
 */
package com.taldavan.utils.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class DefaultDoubleAdapter(private val defaultValue: Double) : JsonAdapter<Double>() {

    override fun fromJson(reader: JsonReader): Double? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            // Consuming the null moves the reader past it before the default is returned.
            reader.nextNull<Unit>()
            defaultValue
        } else {
            reader.nextDouble()
        }
    }

    override fun toJson(writer: JsonWriter, value: Double?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(value)
        }
    }
}
