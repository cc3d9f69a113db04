/*
 * Maps SetValetMode to and from a JSON object with the keys on and password, both required and
 * non-null. fromJson collects the two values into nullable locals while scanning keys and builds
 * the object only after the object closes. toJson writes both keys in a fixed order.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetValetModeJsonAdapter(moshi: Moshi) : JsonAdapter<SetValetMode>() {
    private val options: JsonReader.Options = JsonReader.Options.of("on", "password")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "on")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "password")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SetValetMode").append(')')
    }

    override fun fromJson(reader: JsonReader): SetValetMode {
        reader.beginObject()
        var on: Boolean? = null
        var password: String? = null
        while (reader.hasNext()) {
            // The index is the key's position in options: 0 for on, 1 for password, and -1 for any
            // other key, which is skipped together with its value.
            val index = reader.selectName(this.options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (index == 0) {
                on = this.booleanAdapter.fromJson(reader)
                if (on == null) {
                    throw Util.unexpectedNull("on", "on", reader)
                }
            } else if (index == 1) {
                password = this.stringAdapter.fromJson(reader)
                if (password == null) {
                    throw Util.unexpectedNull("password", "password", reader)
                }
            }
        }
        reader.endObject()
        // on is checked before password, so an empty object {} reports on as the missing property.
        if (on == null) {
            throw Util.missingProperty("on", "on", reader)
        } else if (password != null) {
            return SetValetMode(on, password)
        } else {
            throw Util.missingProperty("password", "password", reader)
        }
    }

    override fun toJson(writer: JsonWriter, setValetMode: SetValetMode?) {
        if (setValetMode != null) {
            writer.beginObject()
            writer.name("on")
            this.booleanAdapter.toJson(writer, setValetMode.on)
            writer.name("password")
            this.stringAdapter.toJson(writer, setValetMode.password)
            writer.endObject()
            return
        }
        // Writing a null SetValetMode throws; wrap this adapter with nullSafe() to emit JSON null.
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
}
