/*
 * Converts between JSON and CommunityBean.User for Moshi, built the same way as the CommunityBean
 * adapter. All three keys are strings read through one shared String delegate, a bitmask tracks
 * which were present, and the Kotlin default-argument constructor fills in the rest. toJson emits
 * the three keys in table order.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CommunityBean_UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityBean.User>() {
    /**
     * selectName returns 0, 1 or 2 by position in this table, matching the when branches below;
     * any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("__type", "className", "objectId")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "__type")


    @Volatile
    private var constructorRef: Constructor<CommunityBean.User>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CommunityBean.User").append(')') }

    override fun fromJson(reader: JsonReader): CommunityBean.User {
        var __type: String? = null
        var className: String? = null
        var objectId: String? = null
        // Bits 0 to 2 stand for __type, className and objectId. A missing key leaves its bit set
        // so the constructor default applies; for example, only className present gives
        // 0xFFFFFFFD.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The same String delegate reads all three fields; an explicit JSON null
                    // throws a JsonDataException naming the field.
                    __type = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("__type", "__type", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    className = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("className", "className", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    objectId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("objectId", "objectId", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Three Strings, the Int mask and the marker select the synthetic default-argument
        // constructor; the result is cached in constructorRef for later decodes.
        val localConstructor: Constructor<CommunityBean.User> = constructorRef ?:
                CommunityBean.User::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        return localConstructor.newInstance(__type, className, objectId, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: CommunityBean.User?): Unit = writer.run {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("__type")
        stringAdapter.toJson(this, value.`__type`)
        name("className")
        stringAdapter.toJson(this, value.className)
        name("objectId")
        stringAdapter.toJson(this, value.objectId)
        endObject()
    }
}
