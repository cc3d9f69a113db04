/*
 * Converts CommunityDataBean's nested referral object to and from a JSON object with two optional
 * string keys, description and referralUrl. fromJson records the keys that are present in a bit
 * mask and hands it to the Kotlin default-argument constructor, and toJson writes both keys back
 * in the same order.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class CommunityDataBean_TeslaReferralUrlJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunityDataBean.TeslaReferralUrl>() {
    /**
     * Index 0 maps to mask bit 0 and the first constructor parameter, and index 1 to bit 1 and the
     * second; the three must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "referralUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    @Volatile
    private var constructorRef: Constructor<CommunityDataBean.TeslaReferralUrl>? = null

    /**
     * Capacity 56 matches the result length: 21 for the prefix, 34 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("CommunityDataBean.TeslaReferralUrl").append(')')
    }

    override fun fromJson(reader: JsonReader): CommunityDataBean.TeslaReferralUrl {
        var description: String? = null
        var referralUrl: String? = null
        // Every bit starts set. If only referralUrl appears, mask0 ends as 0xfffffffd, leaving bit
        // 0 set so description takes its declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Both keys use the nullable adapter, so a JSON null is stored and clears the
                    // bit, overriding the default with null; an absent key keeps the default.
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    referralUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The synthetic defaults constructor uses mask0 to fill in fields that were absent.
        val localConstructor: Constructor<CommunityDataBean.TeslaReferralUrl> = this.constructorRef
            ?: CommunityDataBean.TeslaReferralUrl::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            description,
            referralUrl,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunityDataBean.TeslaReferralUrl?) {
        // A null value fails at once with a NullPointerException, and both keys are then always
        // written, with nulls handed to the delegate.
        val value = Objects.requireNonNull<CommunityDataBean.TeslaReferralUrl>(value_, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("referralUrl")
        nullableStringAdapter.toJson(writer, value.referralUrl)

        writer.endObject()
    }
}
