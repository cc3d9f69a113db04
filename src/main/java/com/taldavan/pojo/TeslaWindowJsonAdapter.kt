/*
 * A Moshi adapter that pairs a string adapter for the command with a double adapter shared by both
 * coordinates. fromJson matches keys by their index in options, keeps each value in a nullable
 * local, and constructs TeslaWindow only after the whole object is read. toJson writes the three
 * keys in fixed order.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Reads and writes TeslaWindow as a JSON object of "command", "lat" and "lon", all required. */
class TeslaWindowJsonAdapter(moshi: Moshi) : JsonAdapter<TeslaWindow>() {
    private val options = JsonReader.Options.of("command", "lat", "lon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "command")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "lat")

    override fun toString(): String = "GeneratedJsonAdapter(TeslaWindow)"

    override fun fromJson(reader: JsonReader): TeslaWindow {
        var command: String? = null
        var lat: Double? = null
        var lon: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There are two kinds of failure: a key present with JSON null throws
                // unexpectedNull at once, while a key left out throws missingProperty only after
                // endObject.
                0 -> command = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("command", "command", reader)
                1 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                2 -> lon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields don't
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with command and lat but no lon reads through the loop, then
        // fails here with missingProperty for lon. The arguments are positional, so the order
        // command, lat, lon must match the constructor.
        return TeslaWindow(
            command ?: throw Util.missingProperty("command", "command", reader),
            lat ?: throw Util.missingProperty("lat", "lat", reader),
            lon ?: throw Util.missingProperty("lon", "lon", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TeslaWindow?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nothing is checked on write, and the non-null fields always produce exactly three
        // entries.
        writer.beginObject()
        writer.name("command")
        stringAdapter.toJson(writer, value.command)
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("lon")
        doubleAdapter.toJson(writer, value.lon)
        writer.endObject()
    }
}
