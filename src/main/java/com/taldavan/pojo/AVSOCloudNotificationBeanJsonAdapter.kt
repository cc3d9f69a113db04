/*
 * Converts a JSON object with a single required "custom" key to and from the notification wrapper,
 * handing the nested object to the adapter Moshi supplies for the custom block. Reading ignores
 * unknown keys. It throws when "custom" is missing or null.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AVSOCloudNotificationBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<AVSOCloudNotificationBean>() {

    private val options: JsonReader.Options = JsonReader.Options.of("custom")
    private val customAdapter: JsonAdapter<AVSOCloudNotificationCustom> =
        moshi.adapter(AVSOCloudNotificationCustom::class.java, emptySet(), "custom")

    override fun toString(): String = "GeneratedJsonAdapter(AVSOCloudNotificationBean)"
    override fun fromJson(reader: JsonReader): AVSOCloudNotificationBean {
        reader.beginObject()
        var customValue: AVSOCloudNotificationCustom? = null
        while (reader.hasNext()) {
            // selectName returns the key's position in options, which is 0 for "custom", or -1 for
            // any other key. That key is then skipped along with its value, so unknown fields
            // never break parsing.
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            if (index == 0) {
                // If the key appears twice, the later value replaces the earlier one.
                customValue = customAdapter.fromJson(reader)
                if (customValue == null) {
                    val exception = Util.unexpectedNull("custom", "custom", reader)
                    throw exception
                }
            }
        }
        reader.endObject()
        val customVal = customValue
        // This branch is reached when the object had no "custom" key at all, for example {} or
        // {"other":1}.
        if (customVal == null) {
            val exception = Util.missingProperty("custom", "custom", reader)
            throw exception
        } else {
            return AVSOCloudNotificationBean(customVal)
        }
    }

    override fun toJson(writer: JsonWriter, bean: AVSOCloudNotificationBean?) {
        if (bean == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom")
        customAdapter.toJson(writer, bean.custom)
        writer.endObject()
    }
}
