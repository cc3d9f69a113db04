/*
 * Converts JSON objects to and from CommunityDataBean with Moshi, reading nineteen known keys and
 * writing the same keys back in a fixed order. The options table, the per-type delegate adapters
 * and the bit mask in fromJson work together. selectName maps each key to an index, and that index
 * picks the delegate and clears one mask bit. The mask then tells the Kotlin default-argument
 * constructor which parameters to fill from their declared defaults. Nested objects and lists go
 * to adapters that the Moshi instance supplies, and the only mutable state is a cached reflective
 * constructor.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects
import com.squareup.moshi.Types

class CommunityDataBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityDataBean>() {
    /**
     * Key order is a contract. A name's position is the index selectName returns and the bit
     * cleared in mask0, and it must match the parameter position in the constructor lookup and the
     * newInstance call below. Inserting a key in the middle shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "commentCount",
        "content",
        "contentType",
        "createdAt",
        "images",
        "isCollected",
        "isLike",
        "isRecommend",
        "likeCount",
        "objectId",
        "reads",
        "title",
        "hasVotes",
        "updatedAt",
        "coverImage",
        "user",
        "shareImageUrl",
        "videos",
        "teslaReferralUrl"
    )

    /**
     * Each delegate is fetched from the Moshi instance once, when this adapter is built, and
     * shared by every field of its type; intAdapter serves commentCount, likeCount and reads.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "commentCount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "content")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "createdAt")

    /**
     * Requested as a parameterized java.util.List of Image, so Moshi supplies its collection
     * adapter with the Image adapter for elements; a JSON null for this key is rejected in
     * fromJson rather than stored.
     */
    private val mutableListOfImageAdapter: JsonAdapter<List<Image>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Image::class.java), emptySet(),
            "images")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isCollected")

    /**
     * Same String type as stringAdapter but typed nullable; it is used for title and
     * shareImageUrl, where an explicit JSON null is accepted and stored.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableImageAdapter: JsonAdapter<Image?> =
        moshi.adapter(Image::class.java, emptySet(),
            "coverImage")

    private val nullableUserInfoAdapter: JsonAdapter<UserInfo?> =
        moshi.adapter(UserInfo::class.java, emptySet(), "user")

    private val listOfVideosAdapter: JsonAdapter<List<CommunityDataBean.Videos>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, CommunityDataBean.Videos::class.java), emptySet(),
            "videos")

    private val nullableTeslaReferralUrlAdapter: JsonAdapter<CommunityDataBean.TeslaReferralUrl?> =
        moshi.adapter(CommunityDataBean.TeslaReferralUrl::class.java, emptySet(),
            "teslaReferralUrl")

    @Volatile
    private var constructorRef: Constructor<CommunityDataBean>? = null

    /**
     * Capacity 39 is the exact result length: 21 characters for the prefix with its parenthesis,
     * 17 for CommunityDataBean and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CommunityDataBean").append(')')
    }

    override fun fromJson(reader: JsonReader): CommunityDataBean {
        // Locals start at placeholder values. A key missing from the JSON keeps its mask bit set,
        // and the constructor then ignores the placeholder and uses the property's declared
        // default instead.
        var commentCount: Int? = 0
        var content: String? = null
        var contentType: String? = null
        var createdAt: Long? = 0L
        var images: List<Image>? = null
        var isCollected: Boolean? = false
        var isLike: Boolean? = false
        var isRecommend: Boolean? = false
        var likeCount: Int? = 0
        var objectId: String? = null
        var reads: Int? = 0
        var title: String? = null
        var hasVotes: Boolean? = false
        var updatedAt: Long? = 0L
        var coverImage: Image? = null
        var user: UserInfo? = null
        var shareImageUrl: String? = null
        var videos: List<CommunityDataBean.Videos>? = null
        var teslaReferralUrl: CommunityDataBean.TeslaReferralUrl? = null
        // All 32 bits set, so every parameter starts out as use-default until its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key. That key
            // has not been consumed yet, so it needs skipName before its value is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For a non-null field, an explicit JSON null throws a JsonDataException built
                    // by unexpectedNull, so null never reaches the constructor; a missing key is
                    // not an error and falls back to the default.
                    commentCount = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("commentCount", "commentCount", reader)
                    // Clears bit 0. For example, a body with only commentCount and content ends
                    // with mask0 = 0xfffffffc, so bits 2 through 18 stay set and those seventeen
                    // parameters take their defaults. A duplicate key just overwrites the local,
                    // since its bit is already clear.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    content = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("content", "content", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    contentType = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("contentType", "contentType", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    createdAt = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    images = mutableListOfImageAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("images", "images", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isCollected = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isCollected", "isCollected", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    isLike = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isLike", "isLike", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    isRecommend = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isRecommend", "isRecommend", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    likeCount = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("likeCount", "likeCount", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    objectId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("objectId", "objectId", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    reads = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("reads", "reads", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // A nullable field clears its bit even when the JSON value is null. An
                    // explicit null therefore replaces the declared default with null, unlike an
                    // absent key.
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    hasVotes = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hasVotes", "hasVotes", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    updatedAt = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    coverImage = nullableImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    user = nullableUserInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    shareImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    videos = listOfVideosAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("videos", "videos", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    teslaReferralUrl = nullableTeslaReferralUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
            }
        }
        // endObject needs every name and value in the object to have been consumed by the loop
        // above.
        reader.endObject()
        // The synthetic defaults constructor uses mask0 to fill in fields that were absent.
        val localConstructor: Constructor<CommunityDataBean> = this.constructorRef
            ?: CommunityDataBean::class.java.getDeclaredConstructor(
                Int::class.java,
                String::class.java,
                String::class.java,
                Long::class.java,
                List::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Int::class.java,
                String::class.java,
                Int::class.java,
                String::class.java,
                Boolean::class.java,
                Long::class.java,
                Image::class.java,
                UserInfo::class.java,
                String::class.java,
                List::class.java,
                CommunityDataBean.TeslaReferralUrl::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments go in declared order, followed by mask0 and a null marker, and the constructor
        // takes the declared default for each parameter whose bit is set. Reflection unboxes the
        // Int, Long and Boolean locals into the primitive parameters. An exception thrown inside
        // the constructor arrives wrapped by newInstance.
        return localConstructor.newInstance(
            commentCount,
            content,
            contentType,
            createdAt,
            images,
            isCollected,
            isLike,
            isRecommend,
            likeCount,
            objectId,
            reads,
            title,
            hasVotes,
            updatedAt,
            coverImage,
            user,
            shareImageUrl,
            videos,
            teslaReferralUrl,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunityDataBean?) {
        // A null value fails at once with a NullPointerException carrying this message; nullable
        // callers are expected to go through nullSafe().
        val value = Objects.requireNonNull<CommunityDataBean>(value_, "value was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written on every call, in the same order as options. For nullable fields
        // the null goes through the delegate, and whether the key then appears depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("commentCount")
        intAdapter.toJson(writer, value.commentCount)

        writer.name("content")
        stringAdapter.toJson(writer, value.content)

        writer.name("contentType")
        stringAdapter.toJson(writer, value.contentType)

        writer.name("createdAt")
        longAdapter.toJson(writer, value.createdAt)

        writer.name("images")
        mutableListOfImageAdapter.toJson(writer, value.images)

        writer.name("isCollected")
        booleanAdapter.toJson(writer, value.isCollected)

        writer.name("isLike")
        booleanAdapter.toJson(writer, value.isLike)

        writer.name("isRecommend")
        booleanAdapter.toJson(writer, value.isRecommend)

        writer.name("likeCount")
        intAdapter.toJson(writer, value.likeCount)

        writer.name("objectId")
        stringAdapter.toJson(writer, value.objectId)

        writer.name("reads")
        intAdapter.toJson(writer, value.reads)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("hasVotes")
        booleanAdapter.toJson(writer, value.hasVotes)

        writer.name("updatedAt")
        longAdapter.toJson(writer, value.updatedAt)

        writer.name("coverImage")
        nullableImageAdapter.toJson(writer, value.coverImage)

        writer.name("user")
        nullableUserInfoAdapter.toJson(writer, value.user)

        writer.name("shareImageUrl")
        nullableStringAdapter.toJson(writer, value.shareImageUrl)

        writer.name("videos")
        listOfVideosAdapter.toJson(writer, value.videos)

        writer.name("teslaReferralUrl")
        nullableTeslaReferralUrlAdapter.toJson(writer, value.teslaReferralUrl)

        writer.endObject()
    }
}
