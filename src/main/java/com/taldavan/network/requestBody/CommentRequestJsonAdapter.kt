/*
 * A Moshi adapter for CommentRequest. fromJson walks the object's keys, matches each against
 * options by index, keeps values in nullable locals and builds the request after endObject, while
 * toJson writes all four keys in fixed order. One nullable-string adapter serves content, replyTo
 * and replyUser, and a separate adapter, built from a List<String> parameterized type, handles the
 * image list.
 */
package com.taldavan.network.requestBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CommentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CommentRequest>() {
    /**
     * Indices 0 to 3 follow this order and must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "images", "replyTo", "replyUser")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "content")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "images")

    override fun fromJson(reader: JsonReader): CommentRequest {
        var content: String? = null
        var images: List<String>? = null
        var replyTo: String? = null
        var replyUser: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = nullableStringAdapter.fromJson(reader)
                1 -> images = nullableListOfStringAdapter.fromJson(reader)
                2 -> replyTo = nullableStringAdapter.fromJson(reader)
                3 -> replyUser = nullableStringAdapter.fromJson(reader)
                else -> {
                    // Any name outside options is skipped together with its value, so extra fields
                    // sent by the server don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments go by position, so reordering the constructor parameters would mix fields up.
        // Absent keys give null here, not the constructor defaults, which are also null for
        // images, replyTo and replyUser, so the result is the same.
        return CommentRequest(content, images, replyTo, replyUser)
    }

    override fun toJson(writer: JsonWriter, value: CommentRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("images")
        nullableListOfStringAdapter.toJson(writer, value.images)
        writer.name("replyTo")
        nullableStringAdapter.toJson(writer, value.replyTo)
        writer.name("replyUser")
        nullableStringAdapter.toJson(writer, value.replyUser)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CommentRequest)"
}
