/*
 * Converts EncryptedBodyBean to and from a JSON object with one string member, "data", using the
 * String adapter from the given Moshi instance. Reading keeps the value in a nullable local while
 * it scans the object and builds the bean only after the closing brace. A JSON null throws at
 * once, and a missing key throws at the end. Writing requires a non-null bean and emits exactly
 * that one key.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class EncryptedBodyBeanJsonAdapter(moshi: Moshi) : JsonAdapter<EncryptedBodyBean>() {
    private val options = JsonReader.Options.of("data")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "data"
    )

    override fun fromJson(reader: JsonReader): EncryptedBodyBean {
        var data: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "data" and -1 for any other name, and it leaves an
            // unmatched name unread.
            when (reader.selectName(options)) {
                0 -> data = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "data", "data", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EncryptedBodyBean(
            data = data ?: throw missingProperty("data", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EncryptedBodyBean?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EncryptedBodyBean)"
}
