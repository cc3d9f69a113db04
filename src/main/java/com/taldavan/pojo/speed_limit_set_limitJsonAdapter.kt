/*
 * Maps JSON objects with a "limit_mph" key to speed_limit_set_limit and back, handing the value to
 * Moshi's String adapter. Unknown keys are skipped, and a missing or null "limit_mph" throws.
 * toJson refuses a null object unless the adapter is wrapped with nullSafe().
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class speed_limit_set_limitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<speed_limit_set_limit>() {

    private val options: JsonReader.Options = JsonReader.Options.of("limit_mph")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "limit_mph")

    override fun toString(): String = "GeneratedJsonAdapter(speed_limit_set_limit)"

    override fun fromJson(reader: JsonReader): speed_limit_set_limit {
        var limit_mph: String? = null
        reader.beginObject()
        
        while (reader.hasNext()) {
            // selectName gives 0 for "limit_mph" and -1 for anything else. A repeated key keeps
            // the last value read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    limit_mph = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("limit_mph", "limit_mph", reader)
                }
            }
        }
        reader.endObject()
        // Throwing here, rather than defaulting, keeps limit_mph non-null in the built object.
        return speed_limit_set_limit(
            limit_mph = limit_mph ?: throw Util.missingProperty("limit_mph",
                "limit_mph", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: speed_limit_set_limit?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limit_mph")
        stringAdapter.toJson(writer, value.limit_mph)
        writer.endObject()
    }
}
