/*
 * Reads and writes NotificationBean.Body as a JSON object with seven optional string fields.
 * fromJson puts each known name into a local, skips unknown names, then builds the Body through
 * Kotlin's default-argument constructor. It passes a bit mask with that call so that absent fields
 * take their declared defaults. The constructor is found by reflection on first use and cached in
 * constructorRef. toJson writes all seven names in a fixed order.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationBean_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationBean.Body>() {

    /**
     * The index of each name in this list is the value selectName returns below, so this order
     * must match the when branches and the mask bit positions in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "communityId",
        "communityContent",
        "communityContentType",
        "communityTitle",
        "commentContent",
        "commentId",
        "parentContent",
    )

    /**
     * One nullable adapter serves all seven fields, so a JSON null yields null rather than an
     * error.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "communityId"
    )

    override fun fromJson(reader: JsonReader): NotificationBean.Body? {
        reader.beginObject()

        var communityId: String? = null
        var communityContent: String? = null
        var communityContentType: String? = null
        var communityTitle: String? = null
        var commentContent: String? = null
        var commentId: String? = null
        var parentContent: String? = null

        // A cleared bit marks a defaulted field that was read; the synthetic constructor fills in the rest.
        var mask0 = -1

        // A name that appears twice overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, whatever type those
                    // values hold.
                    reader.skipName()
                    reader.skipValue()
                }

                // communityId and communityContent clear no mask bit: they are passed as read and
                // stay null when the key is absent.
                0 -> communityId = nullableStringAdapter.fromJson(reader)
                1 -> communityContent = nullableStringAdapter.fromJson(reader)
                2 -> {
                    communityContentType = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2, the parameter index of communityContentType. For example, a
                    // body holding only this key ends with mask0 = 0xFFFFFFFB, so the other
                    // defaulted parameters still use their defaults.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    communityTitle = nullableStringAdapter.fromJson(reader)
                    // Bits 3 to 6 follow the parameter index: 0xF7 clears bit 3, 0xEF bit 4, 0xDF
                    // bit 5 and 0xBF bit 6. Reading both communityTitle and commentId gives -1 and
                    // 0xF7 and 0xDF = 0xFFFFFFD7.
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    commentContent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    commentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    parentContent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
            }
        }
        reader.endObject()
        // The signature is the seven Strings plus the int mask and the marker type that Kotlin
        // adds to default-argument constructors. The lookup happens only when constructorRef is
        // still null.
        val localConstructor: Constructor<NotificationBean.Body> =
            this.constructorRef ?: NotificationBean.Body::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
        // The trailing null fills the marker parameter. Any bit still set in mask0 makes the
        // constructor ignore the passed value and use the declared default.
        return localConstructor.newInstance(
            communityId,
            communityContent,
            communityContentType,
            communityTitle,
            commentContent,
            commentId,
            parentContent,
            mask0,
            null
        )
    }

    /**
     * Volatile so that a constructor cached on one thread is seen by other threads. Two racing
     * first calls may each look it up, and either stored result works.
     */
    @Volatile
    private var constructorRef: Constructor<NotificationBean.Body>? = null

    override fun toJson(writer: JsonWriter, body: NotificationBean.Body?) {
        // A null Body is rejected rather than written as JSON null, and the message points callers
        // to nullSafe().
        if (body == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is emitted even when its value is null. Whether null pairs appear in the
        // output depends on the writer's null handling.
        writer.name("communityId")
        nullableStringAdapter.toJson(writer, body.communityId)
        writer.name("communityContent")
        nullableStringAdapter.toJson(writer, body.communityContent)
        writer.name("communityContentType")
        nullableStringAdapter.toJson(writer, body.communityContentType)
        writer.name("communityTitle")
        nullableStringAdapter.toJson(writer, body.communityTitle)
        writer.name("commentContent")
        nullableStringAdapter.toJson(writer, body.commentContent)
        writer.name("commentId")
        nullableStringAdapter.toJson(writer, body.commentId)
        writer.name("parentContent")
        nullableStringAdapter.toJson(writer, body.parentContent)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NotificationBean.Body)"
    }
}
