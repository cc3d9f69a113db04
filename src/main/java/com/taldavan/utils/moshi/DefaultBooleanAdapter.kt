/*
 * Reads a JSON boolean and returns the constructor's default when the token is JSON null; writes
 * booleans back, or JSON null for a null value.
 */
package com.taldavan.utils.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class DefaultBooleanAdapter(private val defaultValue: Boolean) : JsonAdapter<Boolean>() {

    override fun fromJson(reader: JsonReader): Boolean? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            // The null token must be consumed before the default is returned, so the reader is
            // past it for the next read.
            reader.nextNull<Unit>()
            defaultValue
        } else {
            reader.nextBoolean()
        }
    }

    override fun toJson(writer: JsonWriter, aBoolean: Boolean?) {
        if (aBoolean == null) {
            writer.nullValue()
        } else {
            writer.value(aBoolean)
        }
    }
}
