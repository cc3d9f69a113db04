/*
 * Converts BaseCommandResponse to and from JSON with Moshi. The constructor builds a key table and
 * two delegate adapters once. fromJson walks the object's keys and routes each one to a delegate
 * by its index in that table. toJson writes the three fields in a fixed order through the same
 * delegates.
 */
package com.taldavan.pojo.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BaseCommandResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BaseCommandResponse>() {
    /**
     * The index order here drives the branches in fromJson: 0 is response, 1 is error and 2 is
     * error_description.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response", "error", "error_description")

    /**
     * The trailing string is the property name Moshi uses in error messages, not a JSON key
     * lookup.
     */
    private val nullableCommandResponseAdapter: JsonAdapter<CommandResponse?> =
        moshi.adapter<CommandResponse?>(CommandResponse::class.java, emptySet(), "response")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "error")

    override fun toString(): String {
        return "GeneratedJsonAdapter(BaseCommandResponse)"
    }

    override fun fromJson(reader: JsonReader): BaseCommandResponse {
        reader.beginObject()

        var response: CommandResponse? = null
        var error: String? = null
        var error_description: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for keys not in options, and those are skipped together with
            // their values so extra fields do not break parsing; a repeated key keeps its last
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> response = nullableCommandResponseAdapter.fromJson(reader)
                1 -> error = nullableStringAdapter.fromJson(reader)
                2 -> error_description = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Absent keys leave their field null instead of failing, so an empty object {} yields all
        // three fields null.
        return BaseCommandResponse(response, error, error_description)
    }

    override fun toJson(writer: JsonWriter, value: BaseCommandResponse?) {
        // Null input is rejected here; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("response")
        nullableCommandResponseAdapter.toJson(writer, value.response)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("error_description")
        nullableStringAdapter.toJson(writer, value.error_description)
        writer.endObject()
    }
}
