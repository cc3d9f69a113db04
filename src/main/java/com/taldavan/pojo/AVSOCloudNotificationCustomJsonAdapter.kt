/*
 * Reads and writes the notification's custom block as a flat JSON object with twelve known keys.
 * Parsing collects each key into a local nullable variable and builds the data class once the
 * object ends, so keys may appear in any order. Only "type" is required, and it must be a non-null
 * number; every string field may be absent or null. Writing emits all twelve keys in declaration
 * order.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AVSOCloudNotificationCustomJsonAdapter(moshi: Moshi) :
    JsonAdapter<AVSOCloudNotificationCustom>() {

    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson rely on. Inserting or reordering a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "convId",
        "fromClientId",
        "timestamp",
        "communityId",
        "commentId",
        "parentId",
        "communityContentType",
        "communityTitle",
        "articlePostId",
        "contentType",
        "link"
    )
    /**
     * Both delegate adapters are resolved once per instance from Moshi. The trailing argument only
     * names the property in error messages.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "type")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "convId")

    override fun toString(): String = "GeneratedJsonAdapter(AVSOCloudNotificationCustom)"

    override fun fromJson(reader: JsonReader): AVSOCloudNotificationCustom {
        reader.beginObject()
        // These stay null until their key is seen, so after the loop a null typeValue tells a
        // missing "type" key apart from any real number.
        var typeValue: Int? = null
        var convIdValue: String? = null
        var fromClientIdValue: String? = null
        var timestampValue: String? = null
        var communityIdValue: String? = null
        var commentIdValue: String? = null
        var parentIdValue: String? = null
        var communityContentTypeValue: String? = null
        var communityTitleValue: String? = null
        var articlePostIdValue: String? = null
        var contentTypeValue: String? = null
        var linkValue: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for type throws at once, while a missing key is
                    // reported after the loop.
                    typeValue = intAdapter.fromJson(reader)
                    if (typeValue == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                // String fields treat null and absence alike. If a key repeats, the last value
                // wins.
                1 -> convIdValue = nullableStringAdapter.fromJson(reader)
                2 -> fromClientIdValue = nullableStringAdapter.fromJson(reader)
                3 -> timestampValue = nullableStringAdapter.fromJson(reader)
                4 -> communityIdValue = nullableStringAdapter.fromJson(reader)
                5 -> commentIdValue = nullableStringAdapter.fromJson(reader)
                6 -> parentIdValue = nullableStringAdapter.fromJson(reader)
                7 -> communityContentTypeValue = nullableStringAdapter.fromJson(reader)
                8 -> communityTitleValue = nullableStringAdapter.fromJson(reader)
                9 -> articlePostIdValue = nullableStringAdapter.fromJson(reader)
                10 -> contentTypeValue = nullableStringAdapter.fromJson(reader)
                11 -> linkValue = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // {"link":"x"} passes through the loop but throws here, because type was never set.
        val type = typeValue ?: throw Util.missingProperty("type", "type", reader)
        return AVSOCloudNotificationCustom(
            type = type,
            convId = convIdValue,
            fromClientId = fromClientIdValue,
            timestamp = timestampValue,
            communityId = communityIdValue,
            commentId = commentIdValue,
            parentId = parentIdValue,
            communityContentType = communityContentTypeValue,
            communityTitle = communityTitleValue,
            articlePostId = articlePostIdValue,
            contentType = contentTypeValue,
            link = linkValue
        )
    }

    override fun toJson(writer: JsonWriter, custom: AVSOCloudNotificationCustom?) {
        if (custom == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each null field is still passed to the string adapter, so whether its key appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("type")
        intAdapter.toJson(writer, custom.type)
        writer.name("convId")
        nullableStringAdapter.toJson(writer, custom.convId)
        writer.name("fromClientId")
        nullableStringAdapter.toJson(writer, custom.fromClientId)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, custom.timestamp)
        writer.name("communityId")
        nullableStringAdapter.toJson(writer, custom.communityId)
        writer.name("commentId")
        nullableStringAdapter.toJson(writer, custom.commentId)
        writer.name("parentId")
        nullableStringAdapter.toJson(writer, custom.parentId)
        writer.name("communityContentType")
        nullableStringAdapter.toJson(writer, custom.communityContentType)
        writer.name("communityTitle")
        nullableStringAdapter.toJson(writer, custom.communityTitle)
        writer.name("articlePostId")
        nullableStringAdapter.toJson(writer, custom.articlePostId)
        writer.name("contentType")
        nullableStringAdapter.toJson(writer, custom.contentType)
        writer.name("link")
        nullableStringAdapter.toJson(writer, custom.link)
        writer.endObject()
    }
}
