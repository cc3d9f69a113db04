/*
 * Converts Video to and from a JSON object with keys "objectId" and "url", both handled by a
 * nullable String adapter from Moshi. fromJson records which keys appeared in a bitmask and passes
 * it to Video's defaults constructor, looked up by reflection once and cached, so absent keys take
 * the class's default values. toJson writes both keys every time.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoJsonAdapter(moshi: Moshi) : JsonAdapter<Video>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("objectId", "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "objectId")

    /**
     * Volatile makes a constructor cached by one thread visible to others; if two threads race,
     * each just repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Video>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Video)"

    override fun fromJson(reader: JsonReader): Video {
        var objectId: String? = null
        var url: String? = null
        // A cleared bit marks a property read from the JSON; set bits take the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    objectId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 for objectId, so the constructor keeps this value instead of
                    // its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 for url. If only url appears, mask0 ends as 0xfffffffd, bit 0
                    // stays set and objectId takes its default of null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The signature is two Strings, the int mask and the marker type; the null passed last
        // fills the marker slot.
        val localConstructor: Constructor<Video> = constructorRef ?:
        Video::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        return localConstructor.newInstance(objectId, url, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Video?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("objectId")
        nullableStringAdapter.toJson(writer, value.objectId)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
