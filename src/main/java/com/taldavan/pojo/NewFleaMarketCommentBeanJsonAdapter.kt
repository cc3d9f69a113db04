/*
 * Converts NewFleaMarketCommentBean to and from JSON objects with the seven keys in options. Each
 * value goes to a per-type Moshi adapter that is resolved once, in the constructor. fromJson
 * collects values into locals and records in a bit mask which defaulted parameters were present.
 * It then builds the bean through the Kotlin default-argument constructor, found by reflection and
 * cached. Nested childComments are handled recursively through the list adapter, and toJson writes
 * all seven keys in a fixed order.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewFleaMarketCommentBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewFleaMarketCommentBean>() {
    /**
     * selectName returns a key's position in this list, so the order must match the when branches
     * in fromJson: childComments is 0, user is 6, and an unlisted key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("childComments",
        "content",
        "createdAt", "objectId", "replyTo", "replyUserName", "user")

    private val listOfNewFleaMarketCommentBeanAdapter:
            JsonAdapter<List<NewFleaMarketCommentBean>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            NewFleaMarketCommentBean::class.java), emptySet(), "childComments")

    /**
     * One String adapter serves content, objectId and replyUserName, and one UserInfo adapter
     * serves both replyTo and user; the name argument is just the first property using it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "content")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "createdAt")

    private val nullableUserInfoAdapter: JsonAdapter<UserInfo?> =
        moshi.adapter(UserInfo::class.java, emptySet(), "replyTo")


    /**
     * Filled on the first fromJson call. If two threads race, each looks up and stores an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<NewFleaMarketCommentBean>? = null

    override fun fromJson(reader: JsonReader): NewFleaMarketCommentBean? {
        var childComments: List<NewFleaMarketCommentBean>? = null
        var content: String? = null
        var createdAt: Long = 0
        var objectId: String? = null
        var replyTo: UserInfo? = null
        var replyUserName: String? = null
        var user: UserInfo? = null
        // With all bits set, every defaulted parameter takes its default. A bit is cleared only
        // when its property is actually read.
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {

                    // An explicit JSON null throws here. A missing key is caught after the loop
                    // instead.
                    childComments = listOfNewFleaMarketCommentBeanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("childComments", "childComments", reader)
                }

                1 -> {
                    content = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    // A JSON null for this primitive throws rather than falling back to 0.
                    createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                        "createdAt", reader)

                    // createdAt was present, so the constructor default must not be applied
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    objectId = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    replyTo = nullableUserInfoAdapter.fromJson(reader)
                }

                5 -> {
                    replyUserName = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    user = nullableUserInfoAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        // The looked-up signature is the seven properties, then the mask Int and the marker type
        // that Kotlin adds to constructors with default arguments.
        val localConstructor: Constructor<NewFleaMarketCommentBean> = this.constructorRef ?:
                NewFleaMarketCommentBean::class.java.getDeclaredConstructor(List::class.java,
            String::class.java, Long::class.javaPrimitiveType, String::class.java,
            UserInfo::class.java, String::class.java, UserInfo::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)

                .also { this.constructorRef = it }

        // The trailing null fills the marker slot, and the mask decides whether the parsed
        // createdAt or its default 0 is used. An object with no childComments key is rejected
        // here, even though every other key may be absent.
        val localResult: NewFleaMarketCommentBean =
            if (childComments != null) localConstructor.newInstance(childComments, content,
                createdAt, objectId, replyTo, replyUserName, user, mask, null) else
                throw Util.missingProperty("childComments", "childComments", reader)

        return localResult
    }

    override fun toJson(writer: JsonWriter, value: NewFleaMarketCommentBean?) {
        // A null bean has to go through nullSafe(), which writes the null itself before reaching
        // this method.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in constructor-parameter order. childComments is written recursively
        // through the list adapter, so every nested reply gets the same seven keys.
        writer.beginObject()
        writer.name("childComments")
        listOfNewFleaMarketCommentBeanAdapter.toJson(writer, value.childComments)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("createdAt")
        longAdapter.toJson(writer, value.createdAt)
        writer.name("objectId")
        nullableStringAdapter.toJson(writer, value.objectId)
        writer.name("replyTo")
        nullableUserInfoAdapter.toJson(writer, value.replyTo)
        writer.name("replyUserName")
        nullableStringAdapter.toJson(writer, value.replyUserName)
        writer.name("user")
        nullableUserInfoAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NewFleaMarketCommentBean)"
    }
}
