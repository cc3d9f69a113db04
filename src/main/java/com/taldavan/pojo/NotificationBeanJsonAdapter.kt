/*
 * Converts NotificationBean to and from JSON objects with Moshi. fromJson matches each key to an
 * index through options and hands the value to a per-type adapter created once in the constructor.
 * It records in mask0 which properties were present, then calls the data class's defaults-aware
 * constructor, found by reflection and cached in constructorRef, so absent keys take their
 * declared defaults. toJson writes all nine keys in a fixed order, nulls included, and unknown
 * keys are skipped when reading.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NotificationBeanJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationBean>() {
    /**
     * The key order here defines the indices returned by selectName in fromJson, so reordering it
     * requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "updatedAt",
        "fromUser",
        "community",
        "messageId",
        "objectId",
        "inboxType",
        "createdAt",
        "type",
        "body"
    )
    /**
     * Shared by updatedAt, messageId and createdAt; the boxed Long type gives a null-accepting
     * adapter, so a JSON null yields null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "updatedAt"
    )
    private val nullableUserInfoAdapter: JsonAdapter<UserInfo?> = moshi.adapter(
        UserInfo::class.java,
        emptySet(), "fromUser"
    )
    private val nullableCommunityDataBeanAdapter: JsonAdapter<CommunityDataBean?> = moshi.adapter(
        CommunityDataBean::class.java,
        emptySet(), "community"
    )
    /**
     * Shared by objectId and inboxType; both properties are non-null, so a JSON null makes
     * fromJson throw through Util.unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "objectId"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "type"
    )
    private val nullableBodyAdapter: JsonAdapter<NotificationBean.Body?> = moshi.adapter(
        NotificationBean.Body::class.java,
        emptySet(), "body"
    )

    /**
     * Volatile so a constructor looked up on one thread is visible to others; two threads racing
     * only repeat the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NotificationBean>? = null
    override fun fromJson(reader: JsonReader): NotificationBean {
        reader.beginObject()
        // mask0 starts with all bits set; each branch clears the bit at its parameter position so
        // the constructor keeps the read value, while bits left set make it apply the declared
        // default.
        var mask0 = -1
        var updatedAt: Long? = null
        var fromUser: UserInfo? = null
        var community: CommunityDataBean? = null
        var messageId: Long? = null
        var objectId: String? = null
        var inboxType: String? = null
        var createdAt: Long? = null
        // 0 is only a placeholder: if type is absent, bit 7 stays set and the constructor
        // substitutes the default 8.
        var type = 0
        var body: NotificationBean.Body? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their values, so extra server
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    updatedAt = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                // fromUser has no default, so no bit is cleared; an absent key passes null, which
                // the nullable parameter accepts.
                1 -> {
                    fromUser = nullableUserInfoAdapter.fromJson(reader)
                }
                2 -> {
                    community = nullableCommunityDataBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffbL.toInt()
                }
                3 -> {
                    messageId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7L.toInt()
                }
                4 -> {
                    objectId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "objectId", "objectId", reader
                        )
                    mask0 = mask0 and 0xffffffefL.toInt()
                }
                5 -> {
                    inboxType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "inboxType", "inboxType", reader
                        )
                    mask0 = mask0 and 0xffffffdfL.toInt()
                }
                6 -> {
                    createdAt = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbfL.toInt()
                }
                7 -> {
                    type = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "type", "type", reader
                        )
                    mask0 = mask0 and 0xffffff7fL.toInt()
                }
                8 -> {
                    body = nullableBodyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeffL.toInt()
                }
            }
        }
        reader.endObject()
        // The lookup signature is the nine property types followed by an Int mask and the
        // default-constructor marker; it is resolved once and reused for every later call.
        val localConstructor = constructorRef ?: NotificationBean::class.java.getDeclaredConstructor(
            Long::class.javaObjectType,
            UserInfo::class.java,
            CommunityDataBean::class.java,
            Long::class.javaObjectType,
            String::class.java,
            String::class.java,
            Long::class.javaObjectType,
            Int::class.java,
            NotificationBean.Body::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            constructorRef = it
        }
        // Example: {"type":3,"objectId":"a"} clears bits 4 and 7, giving mask0 0xffffff6f, so
        // objectId and type keep "a" and 3 while inboxType becomes "default" and the other
        // defaulted properties become null.
        return localConstructor.newInstance(
            updatedAt, fromUser, community,
            messageId, objectId, inboxType,
            createdAt, type, body, mask0,
            null
        )
    }

    /**
     * Rejects a null value instead of writing JSON null; otherwise every property is written under
     * its key through the same adapters used for reading.
     */
    override fun toJson(writer: JsonWriter, value: NotificationBean?) {
        (value ?: throw NullPointerException(
            "value was null! Wrap in .nullSafe() to write nullable values."
        )).run {
            writer.beginObject()
            writer.name("updatedAt")
            nullableLongAdapter.toJson(writer, updatedAt)
            writer.name("fromUser")
            nullableUserInfoAdapter.toJson(writer, fromUser)
            writer.name("community")
            nullableCommunityDataBeanAdapter.toJson(writer, community)
            writer.name("messageId")
            nullableLongAdapter.toJson(writer, messageId)
            writer.name("objectId")
            stringAdapter.toJson(writer, objectId)
            writer.name("inboxType")
            stringAdapter.toJson(writer, inboxType)
            writer.name("createdAt")
            nullableLongAdapter.toJson(writer, createdAt)
            writer.name("type")
            intAdapter.toJson(writer, type)
            writer.name("body")
            nullableBodyAdapter.toJson(writer, body)
            writer.endObject()
        }
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(NotificationBean)"
}
