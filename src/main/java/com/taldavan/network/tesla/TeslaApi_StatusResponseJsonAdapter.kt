/*
 * Converts TeslaApi.StatusResponse to and from a JSON object with unpaired_vins and
 * key_paired_vins arrays. Decoding matches keys by index against the option table and reads each
 * array through one shared string-list adapter. It builds the object only after the closing brace,
 * and only if both lists are present. Encoding writes the two keys in a fixed order, unpaired
 * first.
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
import com.taldavan.network.tesla.TeslaApi.StatusResponse

internal class TeslaApi_StatusResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StatusResponse>() {
    /**
     * The selection options used to encode and decode this type.
     *
     *
     * See [JsonReader.Options.of].
     */
    private val options: Options = Options.of(
        "unpaired_vins",
        "key_paired_vins",
    )

    /**
     * A single adapter serves both lists because they share a type; the label passed is
     * unpaired_vins even when it decodes key_paired_vins.
     */
    private val mutableListOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java,
            ),
            emptySet(),
            "unpaired_vins",
        )

    override fun fromJson(reader: JsonReader): StatusResponse {
        var unpaired_vins: List<String>? = null
        var key_paired_vins: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is unpaired_vins and 1 is key_paired_vins, following the order in options;
            // -1 marks any other key, which is skipped together with its value.
            when (reader.selectName(options)) {
                0 -> {
                    unpaired_vins = mutableListOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "unpaired_vins",
                        "unpaired_vins",
                        reader,
                    )
                }
                1 -> {
                    // An explicit null throws; if the key repeats, the last value wins.
                    key_paired_vins = mutableListOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "key_paired_vins",
                        "key_paired_vins",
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
        // Both keys must have appeared. For example, {"unpaired_vins":[]} on its own throws a
        // missing-property error for key_paired_vins, while an empty array for each key is
        // accepted.
        return StatusResponse(
            unpaired_vins = unpaired_vins ?: throw missingProperty("unpaired_vins", "unpaired_vins", reader),
            key_paired_vins = key_paired_vins ?: throw missingProperty("key_paired_vins", "key_paired_vins", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: StatusResponse?,
    ) {
        // Null is refused here; writing JSON null needs a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unpaired_vins")
        mutableListOfStringAdapter.toJson(writer, value.unpaired_vins)
        writer.name("key_paired_vins")
        mutableListOfStringAdapter.toJson(writer, value.key_paired_vins)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"TeslaApi.StatusResponse"})"
}
