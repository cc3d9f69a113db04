/*
 * Converts SearchResultArticleBean to and from a JSON object with Moshi. Each value adapter is
 * fetched from the Moshi instance once, when the adapter is built, and reused on every call.
 * fromJson reads names in any order, matches each against the options table by index, hands the
 * value to the adapter for its type, and skips names it does not know. Only after the object
 * closes does it build the bean, so a required property that never appeared is reported at that
 * point. toJson writes the ten properties back in one fixed order.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
class SearchResultArticleBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultArticleBean>() {
    /**
     * The position of each name in this list is the number selectName returns, so the when
     * branches in fromJson depend on this order; inserting a name here shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("objectId",
        "isDeleted",
        "isRecommend",
        "content",
        "contentType",
        "title",
        "user",
        "createdAt",
        "contentText",
        "coverImage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "objectId")

    /**
     * javaPrimitiveType asks Moshi for the primitive boolean adapter, and isRecommend shares it
     * with isDeleted.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDeleted")

    /**
     * Nullable adapters, here and for contentText and coverImage, accept a JSON null and yield
     * null instead of throwing.
     */
    private val nullableUserInfoAdapter: JsonAdapter<UserInfo?> =
        moshi.adapter(UserInfo::class.java, emptySet(), "user")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "createdAt")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "contentText")

    private val nullableImageAdapter: JsonAdapter<Image?> =
        moshi.adapter(Image::class.java, emptySet(), "coverImage")

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultArticleBean)"

    override fun fromJson(reader: JsonReader): SearchResultArticleBean {
        // Every local starts as null, so after the loop null means the name never appeared; a
        // repeated name simply overwrites the earlier value.
        var objectId: String? = null
        var isDeleted: Boolean? = null
        var isRecommend: Boolean? = null
        var content: String? = null
        var contentType: String? = null
        var title: String? = null
        var user: UserInfo? = null
        var createdAt: Long? = null
        var contentText: String? = null
        var coverImage: Image? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays,
                    // which keeps the reader positioned at the next name.
                    reader.skipValue()
                }
                // A key present with an explicit JSON null fails here through unexpectedNull,
                // while an absent key fails later through missingProperty: {"objectId":null}
                // throws on this line, but {} throws in the constructor call.
                0 -> objectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectId",
                    "objectId", reader)
                1 -> isDeleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDeleted",
                    "isDeleted", reader)
                2 -> isRecommend =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRecommend",
                        "isRecommend", reader)
                3 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                    "content", reader)
                4 -> contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contentType", "contentType", reader)
                5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                    reader)
                // user, contentText and coverImage may be null or absent, and either way they stay
                // null in the result.
                6 -> user = nullableUserInfoAdapter.fromJson(reader)
                7 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                    "createdAt", reader)
                8 -> contentText = nullableStringAdapter.fromJson(reader)
                9 -> coverImage = nullableImageAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so when several required properties are absent only
        // the first one, starting with objectId, is reported.
        return SearchResultArticleBean(objectId = objectId ?: throw Util.missingProperty("objectId",
            "objectId", reader),
            isDeleted = isDeleted ?: throw Util.missingProperty("isDeleted", "isDeleted", reader),
            isRecommend = isRecommend ?: throw Util.missingProperty("isRecommend", "isRecommend",
                reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            contentType = contentType ?: throw Util.missingProperty("contentType", "contentType",
                reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            user = user,
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            contentText = contentText,
            coverImage = coverImage)
    }

    override fun toJson(writer: JsonWriter, value: SearchResultArticleBean?) {
        // A null bean cannot be written as an object; a nullSafe() wrapper would handle null
        // before this method is reached.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as the options table, although fromJson does not
        // rely on that order.
        writer.beginObject()
        writer.name("objectId")
        stringAdapter.toJson(writer, value.objectId)
        writer.name("isDeleted")
        booleanAdapter.toJson(writer, value.isDeleted)
        writer.name("isRecommend")
        booleanAdapter.toJson(writer, value.isRecommend)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("contentType")
        stringAdapter.toJson(writer, value.contentType)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("user")
        nullableUserInfoAdapter.toJson(writer, value.user)
        writer.name("createdAt")
        longAdapter.toJson(writer, value.createdAt)
        writer.name("contentText")
        nullableStringAdapter.toJson(writer, value.contentText)
        writer.name("coverImage")
        nullableImageAdapter.toJson(writer, value.coverImage)
        writer.endObject()
    }
}
