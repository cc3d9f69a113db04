/*
 * Reads and writes FleaMarketCommentBean as a JSON object with six keys, handing each value to an
 * adapter taken from the Moshi instance passed in. fromJson fills one nullable local per key, in
 * whatever order the keys arrive, and builds the bean after endObject. A JSON null throws as soon
 * as it is read, and an absent key throws while the bean is being built. toJson writes all six
 * keys in a fixed order, each through the same adapter that reads it.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.taldavan.utils.moshi.DefaultString
import com.squareup.moshi.Types
class FleaMarketCommentBeanJsonAdapter(moshi: Moshi) : JsonAdapter<FleaMarketCommentBean>() {
    /**
     * The positions here are the cases matched in fromJson, from objectId at 0 to user at 5, so
     * any reordering must be mirrored in the when branches.
     */
    private val options = JsonReader.Options.of(
        "objectId", "createdAt", "updatedAt", "content", "postObjectId", "user"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "objectId"
    )

    /**
     * createdAt and updatedAt share this adapter, and each value stays boxed in a nullable local
     * until the bean is built.
     */
    private val longAdapter = moshi.adapter<Long>(
        Long::class.java, emptySet(), "createdAt"
    )

    /**
     * The qualifiers for content are read by reflection from this field, looked up by its name, so
     * the annotation must stay here and the name string must match the property. Moshi then
     * returns an adapter for String qualified with DefaultString, not the plain one.
     */
    @DefaultString
    private val stringAtDefaultStringAdapter = moshi.adapter<String>(
        String::class.java, Types.getFieldJsonQualifierAnnotations(
            FleaMarketCommentBeanJsonAdapter::class.java, "stringAtDefaultStringAdapter"
        ), "content"
    )

    private val userInfoAdapter = moshi.adapter<UserInfo>(
        UserInfo::class.java, emptySet(), "user"
    )

    override fun fromJson(reader: JsonReader): FleaMarketCommentBean {
        var objectId: String? = null
        var createdAt: Long? = null
        var updatedAt: Long? = null
        var content: String? = null
        var postObjectId: String? = null
        var user: UserInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> objectId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "objectId", "objectId", reader
                )
                1 -> createdAt = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "createdAt", "createdAt", reader
                )
                2 -> updatedAt = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "updatedAt", "updatedAt", reader
                )
                // content is the only string read through the qualified adapter, and a null that
                // adapter returns still throws here.
                3 -> content = stringAtDefaultStringAdapter.fromJson(
                    reader
                ) ?: throw unexpectedNull("content", "content", reader)
                4 -> postObjectId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "postObjectId", "postObjectId", reader
                )
                5 -> user = userInfoAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "user", "user", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated in the order written, so the input {"objectId":"a"} throws
        // missingProperty for createdAt, the first absent key in this list.
        return FleaMarketCommentBean(
            objectId = objectId ?: throw missingProperty("objectId", "objectId", reader),
            createdAt = createdAt ?: throw missingProperty(
                "createdAt", "createdAt", reader
            ),
            updatedAt = updatedAt ?: throw missingProperty(
                "updatedAt", "updatedAt", reader
            ),
            content = content ?: throw missingProperty("content", "content", reader),
            postObjectId = postObjectId ?: throw missingProperty(
                "postObjectId", "postObjectId", reader
            ),
            user = user ?: throw missingProperty("user", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FleaMarketCommentBean?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("objectId")
        stringAdapter.toJson(writer, value.objectId)
        writer.name("createdAt")
        longAdapter.toJson(writer, value.createdAt)
        writer.name("updatedAt")
        longAdapter.toJson(writer, value.updatedAt)
        writer.name("content")
        stringAtDefaultStringAdapter.toJson(writer, value.content)
        writer.name("postObjectId")
        stringAdapter.toJson(writer, value.postObjectId)
        writer.name("user")
        userInfoAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FleaMarketCommentBean)"
}
