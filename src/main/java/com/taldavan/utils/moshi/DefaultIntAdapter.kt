/*
 * Reads a JSON number as an Int and returns the constructor's default for JSON null; writes Int
 * values back, or JSON null.
 */
package com.taldavan.utils.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class DefaultIntAdapter(private val defaultValue: Int) : JsonAdapter<Int>() {

    override fun fromJson(reader: JsonReader): Int? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            defaultValue
        } else {
            // Moshi's nextInt fails on values that are not whole numbers within Int range, such as
            // 1.5.
            reader.nextInt()
        }
    }

    override fun toJson(writer: JsonWriter, int: Int?) {
        if (int == null) {
            writer.nullValue()
        } else {
            writer.value(int)
        }
    }
}
