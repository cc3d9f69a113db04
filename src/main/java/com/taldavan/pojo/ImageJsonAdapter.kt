/*
 * Converts Image to and from JSON objects with keys height, objectId, url and width. fromJson
 * reads the keys in any order through three value adapters, with the int adapter shared by height
 * and width. It tracks the keys it has seen in the low four bits of a mask, and fields never seen
 * take their data class defaults through a cached reflective constructor. Only url accepts a JSON
 * null. toJson writes the keys in the order listed above.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Image>() {
    /**
     * selectName maps height, objectId, url and width to 0 to 3 in this order, matching the when
     * branches and mask bits 0 to 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("height", "objectId", "url", "width")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "height"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "objectId"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "url"
        )

    @Volatile
    private var constructorRef: Constructor<Image>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(Image)"

    override fun fromJson(reader: JsonReader): Image {
        reader.beginObject()
        var height: Int = 0
        var objectId: String? = null
        var url: String? = null
        var width: Int = 0
        // Bits still set when reading ends make the synthetic constructor use the default value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "height",
                        "height",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                1 -> {
                    objectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "objectId",
                        "objectId",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
                2 -> {
                    // Because url is nullable, a JSON null is stored here rather than rejected.
                    url = nullableStringAdapter.fromJson(reader)
                    // Bit 2 is cleared even when the value read is null; this matches the outcome
                    // of leaving it set, since url's default is also null.
                    mask0 = mask0 and 0xfffffffbL.toInt()
                }
                3 -> {
                    width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "width",
                        "width",
                        reader
                    )
                    // Example: JSON with only url and width gives -1 & 0xfffffffb & 0xfffffff7 =
                    // 0xfffffff3. Bits 0 and 1 remain set, so height becomes 0 and objectId takes
                    // its default.
                    mask0 = mask0 and 0xfffffff7L.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Parameter types follow the property order height, objectId, url, width, then the mask
        // and marker. Both string slots use String::class.java because Kotlin nullability does not
        // change the Java type.
        val localConstructorRef = constructorRef ?: Image::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
            .also { constructorRef = it }

        // objectId is still null here when its key was absent; bit 1 is then still set, so the
        // constructor replaces it with the default.
        return localConstructorRef.newInstance(height, objectId, url, width, mask0, null)
    }

    /**
     * A null value throws at once; callers that need JSON null output must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Image?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.name("objectId")
        stringAdapter.toJson(writer, value.objectId)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.endObject()
    }

}
