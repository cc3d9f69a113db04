/*
 * Turns JSON objects with a "percent" key into set_charge_limit and back. The key is matched
 * through a name lookup table, and the value is handed to Moshi's String adapter. Reading skips
 * extra keys but needs "percent" to be present and non-null. Writing rejects a null object.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class set_charge_limitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<set_charge_limit>() {

    private val options: JsonReader.Options = JsonReader.Options.of("percent")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "percent")

    override fun toString(): String = "GeneratedJsonAdapter(set_charge_limit)"

    override fun fromJson(reader: JsonReader): set_charge_limit {
        var percent: String? = null
        reader.beginObject()
        
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key; the name and
            // value of such a key are then skipped. A repeated "percent" overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    percent = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("percent", "percent", reader)
                }
            }
        }
        reader.endObject()
        // A missing key leaves percent null, so missingProperty is thrown instead of building an
        // object.
        return set_charge_limit(
            percent = percent ?: throw Util.missingProperty("percent",
                "percent", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: set_charge_limit?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("percent")
        stringAdapter.toJson(writer, value.percent)
        writer.endObject()
    }
}
