/*
 * Converts remote_seat_heater_request to and from a JSON object with two required int keys. Both
 * keys must be present and non-null when reading, and unknown keys are skipped. Writing always
 * emits heater first, then level.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class remote_seat_heater_requestJsonAdapter(moshi: Moshi) : JsonAdapter<remote_seat_heater_request>() {

    /**
     * Index 0 is heater and index 1 is level, and the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heater", "level")

    /**
     * One primitive Int adapter is shared by both fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "heater")

    override fun toString(): String = "GeneratedJsonAdapter(remote_seat_heater_request)"

    /**
     * A key repeated in the input keeps its last value.
     */
    override fun fromJson(reader: JsonReader): remote_seat_heater_request {
        var heater: Int? = null
        var level: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike a missing key, an explicit null fails here, while the object is still
                // being read.
                0 -> heater = intAdapter.fromJson(reader) ?: throw unexpectedNull("heater", "heater", reader)
                1 -> level = intAdapter.fromJson(reader) ?: throw unexpectedNull("level", "level", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are checked in argument order, so an empty object {} reports heater first.
        return remote_seat_heater_request(
            heater ?: throw missingProperty("heater", "heater", reader),
            level ?: throw missingProperty("level", "level", reader),
        )
    }

    /**
     * A null value is rejected; callers that may hold null must use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: remote_seat_heater_request?) {
        if (value === null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("heater")
        intAdapter.toJson(writer, value.heater)
        writer.name("level")
        intAdapter.toJson(writer, value.level)
        writer.endObject()
    }
}
