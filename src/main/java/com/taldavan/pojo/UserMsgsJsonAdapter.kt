/*
 * Converts UserMsgs to and from a JSON object whose only known key, "msgs", holds a list of
 * UserMsg, and hands the list itself to an adapter obtained from the Moshi instance. fromJson
 * reads "msgs" and skips every other key, then fails if "msgs" was absent; toJson writes just that
 * key.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserMsgsJsonAdapter(moshi: Moshi) : JsonAdapter<UserMsgs>() {

    /**
     * selectName returns 0 for "msgs" and -1 for any name not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msgs")

    private val mutableListOfUserMsgAdapter: JsonAdapter<List<UserMsg>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                UserMsg::class.java,
            ),
            emptySet(),
            "msgs",
        )

    override fun toString(): String = "GeneratedJsonAdapter(UserMsgs)"

    override fun fromJson(reader: JsonReader): UserMsgs {
        var msgs: List<UserMsg>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "msgs" throws instead of leaving msgs null; if the key
                    // repeats, the last value read wins.
                    msgs = mutableListOfUserMsgAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "msgs",
                        "msgs",
                        reader,
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here without having read "msgs" throws a missing-property error rather than
        // building an object.
        return UserMsgs(
            msgs = msgs ?: throw Util.missingProperty("msgs", "msgs", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: UserMsgs?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msgs")
        mutableListOfUserMsgAdapter.toJson(writer, value.msgs)
        writer.endObject()
    }
}
