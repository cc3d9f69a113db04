/*
 * Converts CommunityDataBean's Videos entries to and from JSON objects with the keys objectId and
 * coverImageUrl. fromJson records the keys that are present in a bit mask for the Kotlin
 * default-argument constructor, and toJson writes both keys in the same order. The two fields
 * differ in null handling: objectId accepts a JSON null and coverImageUrl does not.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class CommunityDataBean_VideosJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunityDataBean.Videos>() {
    /**
     * Key positions double as mask bits and constructor parameter positions: objectId is index and
     * bit 0, coverImageUrl index and bit 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("objectId", "coverImageUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "objectId")

    /**
     * Same String type as nullableStringAdapter but non-null, so a JSON null for coverImageUrl is
     * refused.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "coverImageUrl")

    @Volatile
    private var constructorRef: Constructor<CommunityDataBean.Videos>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CommunityDataBean.Videos").append(')')
    }

    override fun fromJson(reader: JsonReader): CommunityDataBean.Videos {
        var objectId: String? = null
        var coverImageUrl: String? = null
        // Every bit starts set. A body holding only objectId ends with mask0 = 0xfffffffe, so
        // coverImageUrl comes from its declared default rather than the null placeholder.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    objectId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit null here throws a JsonDataException built by unexpectedNull,
                    // while an absent key is accepted and defaulted.
                    coverImageUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("coverImageUrl", "coverImageUrl", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The synthetic defaults constructor uses mask0 to fill in fields that were absent.
        val localConstructor: Constructor<CommunityDataBean.Videos> = this.constructorRef
            ?: CommunityDataBean.Videos::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Passes mask0 and a null marker after the two values. The lookup above is cached in
        // constructorRef, so later calls skip the reflective search.
        return localConstructor.newInstance(
            objectId,
            coverImageUrl,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunityDataBean.Videos?) {
        // A null value fails at once with a NullPointerException; callers that may hold null are
        // expected to wrap this adapter with nullSafe().
        val value = Objects.requireNonNull<CommunityDataBean.Videos>(value_, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("objectId")
        nullableStringAdapter.toJson(writer, value.objectId)

        writer.name("coverImageUrl")
        stringAdapter.toJson(writer, value.coverImageUrl)

        writer.endObject()
    }
}
