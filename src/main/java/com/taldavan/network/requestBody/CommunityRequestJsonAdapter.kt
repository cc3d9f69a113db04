/*
 * Converts CommunityRequest to and from JSON objects with Moshi, keyed by its twelve property
 * names. fromJson matches each incoming name against a prebuilt options table, decodes the value
 * with a delegate adapter for its type, and records in a bitmask which properties appeared. It
 * then calls the Kotlin default-arguments constructor, which fills in the declared default for
 * every property the JSON left out. toJson writes all twelve keys in the same order through the
 * same delegates, and the reflective constructor lookup is cached after its first use.
 */
package com.taldavan.network.requestBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.Types

class CommunityRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityRequest>() {
    /**
     * selectName returns a position in this list, so the when branches in fromJson depend on this
     * exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("content", "contentType", "coverImage",
            "draftId", "images", "refers", "region", "tags", "title", "topics", "videos",
            "vote_ids")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "content")

    /**
     * Shared by coverImage and draftId, and its null result is stored without the unexpectedNull
     * check that content, contentType and title get.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "coverImage")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "images")

    private val listOfReferAdapter: JsonAdapter<List<CommunityRequest.Refer>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CommunityRequest.Refer::class.java),
            emptySet(),
            "refers")

    private val nullableRegionAdapter: JsonAdapter<Region?> = moshi.adapter(Region::class.java,
        emptySet(), "region")

    /**
     * Caches the default-arguments constructor. Volatile makes a value stored by one thread
     * visible to others, and if two threads race, both look up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CommunityRequest>? = null

    /**
     * A capacity of 38 equals the length of the resulting text,
     * GeneratedJsonAdapter(CommunityRequest).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CommunityRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CommunityRequest {
        // Each parameter read from JSON clears its bit; bits left set use the constructor default
        var mask0 = -1
        var content: String? = null
        var contentType: String? = null
        var coverImage: String? = null
        var draftId: String? = null
        var images: List<String>? = null
        var refers: List<CommunityRequest.Refer>? = null
        var region: Region? = null
        var tags: List<String>? = null
        var title: String? = null
        var topics: List<String>? = null
        var videos: List<String>? = null
        var vote_ids: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null property throws instead of falling back
                    // to the constructor default.
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                        "content", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType",
                        "contentType", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    coverImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    draftId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    images = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
                        "images", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    refers = listOfReferAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refers",
                        "refers", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    // A JSON null here is kept and still clears the bit, so the result has region
                    // null rather than the default Region().
                    region = nullableRegionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags",
                        "tags", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    topics = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topics",
                        "topics", reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    videos = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videos",
                        "videos", reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    vote_ids = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vote_ids",
                        "vote_ids", reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
            }
        }
        reader.endObject()
        // The constructor takes the twelve properties followed by an Int mask and a
        // DefaultConstructorMarker, which is the signature Kotlin emits for a constructor with
        // default arguments.
        val localConstructor = this.constructorRef
            ?: CommunityRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                List::class.java, List::class.java, Region::class.java, List::class.java,
                String::class.java, List::class.java, List::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: JSON with only content and title clears bits 0x1 and 0x100 from -1, giving
        // mask0 0xFFFFFEFE, so contentType becomes TEXT, the lists become empty and region becomes
        // Region(). The trailing null fills the marker slot.
        return localConstructor.newInstance(content, contentType, coverImage, draftId, images,
            refers, region, tags, title, topics, videos, vote_ids, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: CommunityRequest?) {
        // Null input is rejected, and wrapping the adapter with nullSafe() handles nullable values
        // before this point.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("contentType")
        stringAdapter.toJson(writer, value.contentType)
        writer.name("coverImage")
        // A null coverImage, draftId or region is written as a JSON null, and whether its key
        // stays in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.coverImage)
        writer.name("draftId")
        nullableStringAdapter.toJson(writer, value.draftId)
        writer.name("images")
        listOfStringAdapter.toJson(writer, value.images)
        writer.name("refers")
        listOfReferAdapter.toJson(writer, value.refers)
        writer.name("region")
        nullableRegionAdapter.toJson(writer, value.region)
        writer.name("tags")
        listOfStringAdapter.toJson(writer, value.tags)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("topics")
        listOfStringAdapter.toJson(writer, value.topics)
        writer.name("videos")
        listOfStringAdapter.toJson(writer, value.videos)
        writer.name("vote_ids")
        listOfStringAdapter.toJson(writer, value.vote_ids)
        writer.endObject()
    }
}
