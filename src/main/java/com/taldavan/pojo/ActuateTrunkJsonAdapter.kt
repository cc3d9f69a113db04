/*
 * Converts ActuateTrunk to and from a JSON object with one required which_trunk string, handing
 * the string itself to an adapter taken from the Moshi instance. fromJson scans the object's
 * names, keeps the value for which_trunk and skips every other name, then builds the object;
 * toJson writes that single field back.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActuateTrunkJsonAdapter(moshi: Moshi) : JsonAdapter<ActuateTrunk>() {
    /**
     * selectName returns 0 for which_trunk and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("which_trunk")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "which_trunk")

    public override fun fromJson(reader: JsonReader): ActuateTrunk {
        var which_trunk: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here, while a missing key fails later at missingProperty;
                // a repeated key keeps the last value.
                0 -> which_trunk = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("which_trunk",
                        "which_trunk", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActuateTrunk(
                which_trunk = which_trunk ?: throw Util.missingProperty("which_trunk", "which_trunk",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: ActuateTrunk?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("which_trunk")
        stringAdapter.toJson(writer, value.which_trunk)
        writer.endObject()
    }

    /**
     * The 41 is only an initial buffer size; the result is GeneratedJsonAdapter(ActuateTrunk).
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter").append('(').append("ActuateTrunk").append(')') }
}
