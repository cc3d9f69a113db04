/*
 * Converts AuthInfo objects to and from JSON objects with Moshi, using seven fixed keys. Reading
 * matches each key by index against an options table, decodes its value with one of two shared
 * nullable adapters, and records which keys appeared in a bitmask. The values and mask go to
 * AuthInfo's synthetic default-arguments constructor, which is found by reflection once and then
 * cached, so keys missing from the JSON fall back to the class's defaults. Writing emits all seven
 * keys in the same fixed order.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class AuthInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthInfo>() {
    /**
     * The order of these names fixes the indices that selectName returns and that the branches in
     * fromJson switch on, so reordering one side without the other assigns values to the wrong
     * fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("sessionToken", "isNewbie", "userId", "avatarUrl", "nickname",
                    "mobilePhoneNumber", "isProfileFilled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "sessionToken")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNewbie")

    @Volatile
    private var constructorRef: Constructor<AuthInfo>? = null

    @Suppress("unused")
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("AuthInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): AuthInfo {
        var sessionToken: String? = null
        var isNewbie: Boolean? = null
        var userId: String? = null
        var avatarUrl: String? = null
        var nickname: String? = null
        var mobilePhoneNumber: String? = null
        var isProfileFilled: Boolean? = null
        // Every bit starts set, meaning use the default, and each matched key clears bit n for
        // option n. With only sessionToken and userId present, mask = -1 and -2 and -5 = -6, so
        // bits 0 and 2 are clear and the other five fields take their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together so the reader is left at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value; its bit is already clear, so
                    // clearing it again changes nothing.
                    sessionToken = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    isNewbie = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    userId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    avatarUrl = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    nickname = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -17
                }
                5 -> {
                    mobilePhoneNumber = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -33
                }
                6 -> {
                    isProfileFilled = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and -65
                }
            }
        }
        reader.endObject()
        // This parameter list mirrors the constructor Kotlin generates for default arguments: the
        // seven field types, the Int mask, then the marker type.
        @Suppress("DEPRECATION")
        val localConstructor: Constructor<AuthInfo> = this.constructorRef
                ?: AuthInfo::class.java.getDeclaredConstructor(String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // The trailing null fills the marker slot. An explicit JSON null still clears its bit, so
        // that field receives null rather than its default.
        return localConstructor.newInstance(sessionToken, isNewbie, userId, avatarUrl, nickname,
                mobilePhoneNumber, isProfileFilled, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: AuthInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must directly precede its value write. All seven keys are written
        // whatever their values, and null properties are passed to the nullable adapters.
        writer.beginObject()
        writer.name("sessionToken")
        this.nullableStringAdapter.toJson(writer, value.sessionToken)
        writer.name("isNewbie")
        this.nullableBooleanAdapter.toJson(writer, value.isNewbie)
        writer.name("userId")
        this.nullableStringAdapter.toJson(writer, value.userId)
        writer.name("avatarUrl")
        this.nullableStringAdapter.toJson(writer, value.avatarUrl)
        writer.name("nickname")
        this.nullableStringAdapter.toJson(writer, value.nickname)
        writer.name("mobilePhoneNumber")
        this.nullableStringAdapter.toJson(writer, value.mobilePhoneNumber)
        writer.name("isProfileFilled")
        this.nullableBooleanAdapter.toJson(writer, value.isProfileFilled)
        writer.endObject()
    }
}
