/*
 * Converts CommunityCommentBean to and from JSON with Moshi. fromJson walks one object, sends each
 * known key by its index in options to one of the delegate adapters built in the constructor, and
 * records which properties arrived in a bit mask. It then builds the bean through the Kotlin
 * default-arguments constructor, so absent properties get their declared defaults. toJson writes
 * all eighteen properties in the same key order. The reflective constructor is looked up on the
 * first read and cached in constructorRef for later calls.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunityCommentBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunityCommentBean>() {
    /**
     * Key order fixes the index that selectName returns and fromJson matches on. Each index also
     * equals the bit cleared in mask0 and the constructor parameter position, so inserting or
     * reordering a key means changing all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "children",
        "communityId",
        "communityUserId",
        "content",
        "createdAt",
        "images",
        "isDeleted",
        "isLike",
        "likeCount",
        "likeIds",
        "likes",
        "objectId",
        "parentId",
        "updatedAt",
        "replyTo",
        "user",
        "community",
        "visibility",
    )
    /**
     * Delegate adapters come from the Moshi passed in, so nested types such as Image, UserInfo and
     * CommunityDataBean use whatever adapters that Moshi resolves, and children reuses the
     * CommunityCommentBean adapter for nested replies. The last argument names the property in the
     * error raised if no adapter is found.
     */
    private val mutableListOfCommunityCommentBeanAdapter: JsonAdapter<List<CommunityCommentBean>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                CommunityCommentBean::class.java
            ), emptySet(), "children"
        )
    /**
     * Shared by the four non-null String properties. A JSON null coming back from it is turned
     * into an error in fromJson rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "communityId"
    )
    /**
     * Primitive long type, used only by createdAt.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(), "createdAt"
    )
    private val listOfImageAdapter: JsonAdapter<List<Image>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java, Image::class.java
        ), emptySet(), "images"
    )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(), "isDeleted"
        )
    /**
     * Shared by likeCount, likes and updatedAt.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "likeCount"
    )
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java, String::class.java
        ), emptySet(), "likeIds"
    )
    /**
     * Same String lookup as stringAdapter but typed nullable, so parentId may come back as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "parentId"
    )
    private val nullableUserInfoAdapter: JsonAdapter<UserInfo?> = moshi.adapter(
        UserInfo::class.java,
        emptySet(), "replyTo"
    )
    private val nullableCommunityDataBeanAdapter: JsonAdapter<CommunityDataBean?> = moshi.adapter(
        CommunityDataBean::class.java, emptySet(),
        "community"
    )
    /**
     * Boxed Boolean so that visibility can hold null, unlike isDeleted and isLike, which go
     * through the primitive booleanAdapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "visibility"
    )

    /**
     * Caches the reflective default-arguments constructor. It is volatile so a value stored by one
     * thread is seen by others. A race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CommunityCommentBean>? = null
    /**
     * Returns a fixed label rather than any field values.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CommunityCommentBean)"
    }

    /**
     * Reads one JSON object into a bean. A non-null property that arrives as JSON null throws at
     * once, while the nullable ones (parentId, replyTo, user, community, visibility) accept null.
     * Keys not in options are skipped.
     */
    override fun fromJson(reader: JsonReader): CommunityCommentBean {
        // Each cleared bit marks a property read from JSON; the rest get their defaults
        var mask0 = -1
        // These locals are placeholders. For any property whose bit stays set, the constructor
        // ignores the value passed and uses the declared default instead.
        var children: List<CommunityCommentBean>? = null
        var communityId: String? = null
        var communityUserId: String? = null
        var content: String? = null
        var createdAt = 0L
        var images: List<Image>? = null
        var isDeleted = false
        var isLike = false
        var likeCount = 0
        var likeIds: List<String>? = null
        var likes = 0
        var objectId: String? = null
        var parentId: String? = null
        var updatedAt = 0
        var replyTo: UserInfo? = null
        var user: UserInfo? = null
        var community: CommunityDataBean? = null
        var visibility: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key still needs both its name and its value consumed, or the
                    // next selectName would land on the value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Repeated keys are accepted: a later occurrence overwrites the earlier value,
                    // and clearing the same bit again changes nothing.
                    children = mutableListOfCommunityCommentBeanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "children",
                            "children",
                            reader
                        )
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    communityId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "communityId",
                            "communityId",
                            reader
                        )
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    communityUserId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "communityUserId",
                            "communityUserId",
                            reader
                        )
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    content = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "content", "content",
                            reader
                        )
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    createdAt = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "createdAt", "createdAt",
                            reader
                        )
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    images = listOfImageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("images", "images", reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    isDeleted = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isDeleted", "isDeleted",
                            reader
                        )
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    isLike = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isLike", "isLike", reader
                        )
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    likeCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "likeCount", "likeCount",
                            reader
                        )
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    likeIds = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("likeIds", "likeIds", reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    likes = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "likes", "likes",
                            reader
                        )
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    objectId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "objectId", "objectId",
                            reader
                        )
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    // No null check here. An explicit JSON null is stored and the bit is still
                    // cleared, so the bean gets null rather than the default parentId.
                    parentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    updatedAt = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "updatedAt", "updatedAt",
                            reader
                        )
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    replyTo = nullableUserInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    user = nullableUserInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    community = nullableCommunityDataBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    visibility = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader positioned after this object for any
        // enclosing adapter.
        reader.endObject()
        // The signature matches the Kotlin default-arguments constructor: the eighteen property
        // types in declaration order, then an Int mask and the marker type. Changing a property's
        // type or order in CommunityCommentBean without updating this list makes
        // getDeclaredConstructor throw NoSuchMethodException.
        val localConstructor: Constructor<CommunityCommentBean> =
            this.constructorRef
                ?: CommunityCommentBean::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    MutableList::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    UserInfo::class.java,
                    UserInfo::class.java,
                    CommunityDataBean::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply {
                    // Stores the constructor so later reads skip the reflective lookup.
                    this@CommunityCommentBeanJsonAdapter.constructorRef = this
                }
        // Passes mask0 to pick defaults and null for the marker parameter. Any exception thrown
        // inside the bean's constructor surfaces wrapped in InvocationTargetException by
        // reflection.
        return localConstructor.newInstance(
            children,
            communityId,
            communityUserId,
            content,
            createdAt,
            images,
            isDeleted,
            isLike,
            likeCount,
            likeIds,
            likes,
            objectId,
            parentId,
            updatedAt,
            replyTo,
            user,
            community,
            visibility,
            mask0,
            null
        )
    }

    /**
     * Writes every property under the same keys that fromJson reads, in options order. Non-null
     * properties go through the adapters that expect values, and nullable ones go through the
     * nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: CommunityCommentBean?) {
        // This adapter never writes a JSON null for the whole bean, so a null value is rejected
        // instead of being emitted.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("children")
        mutableListOfCommunityCommentBeanAdapter.toJson(writer, value.children)
        writer.name("communityId")
        stringAdapter.toJson(writer, value.communityId)
        writer.name("communityUserId")
        stringAdapter.toJson(writer, value.communityUserId)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("createdAt")
        longAdapter.toJson(writer, value.createdAt)
        writer.name("images")
        listOfImageAdapter.toJson(writer, value.images)
        writer.name("isDeleted")
        booleanAdapter.toJson(writer, value.isDeleted)
        writer.name("isLike")
        booleanAdapter.toJson(writer, value.isLike)
        writer.name("likeCount")
        intAdapter.toJson(writer, value.likeCount)
        writer.name("likeIds")
        listOfStringAdapter.toJson(writer, value.likeIds)
        writer.name("likes")
        intAdapter.toJson(writer, value.likes)
        writer.name("objectId")
        stringAdapter.toJson(writer, value.objectId)
        writer.name("parentId")
        nullableStringAdapter.toJson(writer, value.parentId)
        writer.name("updatedAt")
        intAdapter.toJson(writer, value.updatedAt)
        writer.name("replyTo")
        nullableUserInfoAdapter.toJson(writer, value.replyTo)
        writer.name("user")
        nullableUserInfoAdapter.toJson(writer, value.user)
        writer.name("community")
        nullableCommunityDataBeanAdapter.toJson(writer, value.community)
        writer.name("visibility")
        nullableBooleanAdapter.toJson(writer, value.visibility)
        writer.endObject()
    }
}
