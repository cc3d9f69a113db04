/*
 * Converts JSON objects with "driverTemp" and "passengerTemp" keys to set_temps and back, using
 * one Double adapter for both values. Reading requires driverTemp, treats passengerTemp as
 * optional and skips unknown keys. Writing always emits both keys.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class set_tempsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<set_temps>() {

    private val options: JsonReader.Options = JsonReader.Options.of("driverTemp", "passengerTemp")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "driverTemp")

    override fun toString(): String = "GeneratedJsonAdapter(set_temps)"

    override fun fromJson(reader: JsonReader): set_temps {
        var driverTemp: Double? = null
        var passengerTemp: Double? = null
        reader.beginObject()
        
        while (reader.hasNext()) {
            // The index follows the order of names in options: 0 is driverTemp, 1 is
            // passengerTemp, and -1 is any other key. An explicit JSON null for either key throws
            // and does not fall back.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> driverTemp = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("driverTemp", "driverTemp", reader)
                1 -> passengerTemp = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("passengerTemp", "passengerTemp", reader)
            }
        }
        reader.endObject()
        // passengerTemp falls back to the driver value, matching the constructor default, so
        // {"driverTemp": 20.5} yields 20.5 for both seats. A missing driverTemp throws.
        return set_temps(
            driverTemp = driverTemp ?: throw Util.missingProperty("driverTemp",
                "driverTemp", reader),
            passengerTemp = passengerTemp ?: driverTemp
        )
    }

    override fun toJson(writer: JsonWriter, value: set_temps?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("driverTemp")
        doubleAdapter.toJson(writer, value.driverTemp)
        writer.name("passengerTemp")
        doubleAdapter.toJson(writer, value.passengerTemp)
        writer.endObject()
    }
}
