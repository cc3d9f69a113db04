/*
 * Converts TeslaApi.StatusRequest to and from a JSON object holding one vins array. Keys are
 * matched by index against a prebuilt option table, and the array itself goes through a
 * string-list adapter taken from the Moshi instance.
 */
package com.taldavan.network.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.taldavan.network.tesla.TeslaApi.StatusRequest

internal class TeslaApi_StatusRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<StatusRequest>() {
    /**
     * The selection options used to encode and decode this type.
     *
     *
     * See [JsonReader.Options.of].
     */
    private val options: Options = Options.of(
        "vins",
    )

    /**
     * Requested as MutableList<String> with no qualifier annotations; "vins" labels the property
     * in Moshi's error messages.
     */
    private val mutableListOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java,
            ),
            emptySet(),
            "vins",
        )

    override fun fromJson(reader: JsonReader): StatusRequest {
        var vins: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for vins or -1 for any other key, whose name and value are
            // skipped so unknown fields are ignored.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws here; a repeated vins key overwrites the earlier
                    // value.
                    vins = mutableListOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "vins",
                        "vins",
                        reader,
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If vins never appeared, as in {}, decoding throws instead of building the object.
        return StatusRequest(
            vins = vins ?: throw missingProperty("vins", "vins", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value:StatusRequest?,
    ) {
        // Null is refused here; writing JSON null needs a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vins")
        mutableListOfStringAdapter.toJson(writer, value.vins)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"TeslaApi.StatusRequest"})"
}
