/*
 * Maps PINRequest to and from a JSON object whose only key is the required pin. fromJson skips
 * unknown keys and throws a JsonDataException when pin is null or absent. toJson writes just that
 * one key.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PINRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PINRequest>() {

    private val options = JsonReader.Options.of("pin")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pin")

    override fun fromJson(reader: JsonReader): PINRequest {
        reader.beginObject()

        var pin: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A pin key whose value is null fails here with unexpectedNull, which is a
                // different error from the missing-key error below.
                0 ->
                    pin = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pin", "pin", reader)
            }
        }
        reader.endObject()
        // Input with no pin key, such as {"other":1}, ends here with missingProperty.
        return PINRequest(
            pin = pin ?: throw Util.missingProperty("pin", "pin", reader)
        )
    }

    override fun toJson(writer: JsonWriter, request: PINRequest?) {
        // Null input throws instead of being written as JSON null.
        if (request == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pin")
        stringAdapter.toJson(writer, request.pin)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PINRequest)"
    }

}
