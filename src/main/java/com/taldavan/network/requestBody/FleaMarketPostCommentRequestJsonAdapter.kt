package com.taldavan.network.requestBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import e.a0.a.JsonWriter
import e.a0.a.v.Util

class FleaMarketPostCommentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FleaMarketPostCommentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): FleaMarketPostCommentRequest {
        // A -1 match is handled by skipping the value, so names other than "content" are ignored
        // rather than failing the parse.
        reader.c()
        var contentFromJson: String? = null
        while (reader.hasNext()) {
            when (reader.I(options)) {
                -1 -> {
                    reader.K()
                    reader.skipValue()
                }
                // An explicit JSON null for "content" throws here instead of being stored, because
                // the property is non-null.
                0 -> contentFromJson = this.stringAdapter.fromJson(reader) ?: throw Util.n("content", "content", reader)
                else -> {
                    // Unknown name, ignore it
                }
            }
        }
        reader.f()
        // Reaching this point without a "content" name throws, so an empty object is rejected.
        return FleaMarketPostCommentRequest(
            contentFromJson ?: throw Util.g("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FleaMarketPostCommentRequest?) {
        // Nullable values must go through a wrapping adapter, because this adapter rejects null
        // outright.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.m("content")
        stringAdapter.toJson(writer, value.content)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FleaMarketPostCommentRequest)"
}
