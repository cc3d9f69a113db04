/*
 * Converts between a JSON object and FleaMarketPostCommentRequest through its single "content"
 * key. fromJson skips any other key and builds the request only after the object is closed. toJson
 * writes the one field back under the same name.
 */
package com.taldavan.network.requestBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class FleaMarketPostCommentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FleaMarketPostCommentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): FleaMarketPostCommentRequest {
        reader.beginObject()
        var contentFromJson: String? = null
        while (reader.hasNext()) {
            // selectName gives 0 for "content" and -1 for any other name, whose value is then
            // skipped whole.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails at once; if the key appears twice, the later value replaces
                // the earlier one.
                0 -> contentFromJson = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                else -> {
                    // Unknown name, ignore it
                }
            }
        }
        reader.endObject()
        // A missing key can only be known once the whole object has been read, so it is reported
        // here rather than in the loop.
        return FleaMarketPostCommentRequest(
            contentFromJson ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FleaMarketPostCommentRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FleaMarketPostCommentRequest)"
}
