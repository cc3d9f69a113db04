/*
 * Maps OnRequest to and from a JSON object whose only key is the required on. fromJson skips
 * unknown keys and throws a JsonDataException when on is null or absent. toJson writes just that
 * one key.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OnRequest>() {

    private val options = JsonReader.Options.of("on")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "on")
    override fun fromJson(reader: JsonReader): OnRequest {
        reader.beginObject()

        var on: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for on fails here with unexpectedNull, before the
                // missing-key check below could see it.
                0 ->
                    on = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("on", "on", reader)
            }
        }
        reader.endObject()
        // Reached with a null on only when no on key appeared, for example with the input {}.
        return OnRequest(
            on = on ?: throw Util.missingProperty("on", "on", reader)
        )
    }

    override fun toJson(writer: JsonWriter, request: OnRequest?) {
        // Null input throws instead of being written as JSON null.
        if (request == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("on")
        stringAdapter.toJson(writer, request.on)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OnRequest)"
    }

}
