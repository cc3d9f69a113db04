/*
 * Converts a RemoteStartDrive to and from a JSON object with one string member, "password".
 * Reading matches member names against the prepared options and passes the value to the string
 * adapter. The object is built only after the closing brace is consumed. Writing emits the same
 * single member.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteStartDriveJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteStartDrive>() {
    /**
     * Index 0 here is the branch value 0 in fromJson; names not listed yield -1.
     */
    private val options =
        JsonReader.Options.of(
            "password"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "password"
        )

    override fun toString(): String = "GeneratedJsonAdapter(RemoteStartDrive)"

    override fun fromJson(reader: JsonReader): RemoteStartDrive {
        var password: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    password =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "password",
                                "password",
                                reader
                            )
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so it must be skipped before its
                    // value; unknown members such as "extra":1 are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A password that is present but null already threw unexpectedNull above. Reaching here
        // with null means the key never appeared, so input {} throws missingProperty.
        return RemoteStartDrive(
            password =
                password
                    ?: throw Util.missingProperty(
                        "password",
                        "password",
                        reader
                    )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RemoteStartDrive?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }
}
