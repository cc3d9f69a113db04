/*
 * Converts between UserInfo.Level and a JSON object whose only property is the optional string
 * icon. fromJson skips unknown names, clears bit 0 of an int mask when icon is read, and builds
 * the result through Level's synthetic defaults constructor, which is cached after the first
 * lookup. toJson always writes the icon name.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserInfo_LevelJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo.Level>() {

    private val options: JsonReader.Options = JsonReader.Options.of("icon")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "icon")

    @Volatile
    private var constructorRef: Constructor<UserInfo.Level>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("UserInfo.Level").append(')')
    }

    override fun fromJson(reader: JsonReader): UserInfo.Level {
        reader.beginObject()

        var icon: String? = null
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    // The mask starts at -1 and 4294967294L.toInt() is -2, so reading icon leaves
                    // -2 and the JSON value is used, even when it is null; an object without icon
                    // keeps -1, so icon takes Level's default.
                    mask = mask and 4294967294L.toInt()
                }
            }
        }
        reader.endObject()

        val localConstructor = constructorRef
        // The lookup expects Level's synthetic constructor (String, int, marker) and throws if
        // Level's properties change.
        val constructor = localConstructor ?: UserInfo.Level::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker parameter.
        return constructor.newInstance(icon, mask, null)
    }

    override fun toJson(writer: JsonWriter, level: UserInfo.Level?) {
        level ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("icon")
        nullableStringAdapter.toJson(writer, level.icon)
        writer.endObject()
    }
}
