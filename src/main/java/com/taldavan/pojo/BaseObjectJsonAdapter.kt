/*
 * Converts BaseObject to and from a single-key JSON object with Moshi. fromJson records in a
 * bitmask whether objectId appeared and passes it to BaseObject's reflective default-arguments
 * constructor, which is cached after first use. toJson always writes the key.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class BaseObjectJsonAdapter(moshi: Moshi) : JsonAdapter<BaseObject>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("objectId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "objectId")

    @Volatile
    private var constructorRef: Constructor<BaseObject>? = null

    @Suppress("unused")
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("BaseObject").append(')')
    }

    override fun fromJson(reader: JsonReader): BaseObject {
        var objectId: String? = null
        // If objectId is absent, bit 0 stays set, mask stays -1 and the class default applies. If
        // it is present, mask becomes -1 and -2 = -2, which clears bit 0 so the parsed value is
        // used, even when it is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unrecognised keys are skipped whole so parsing resumes at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    objectId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }
            }
        }
        reader.endObject()
        // Looked up once and stored in the @Volatile field. The String, Int mask and marker types
        // match the constructor Kotlin generates for default arguments.
        @Suppress("DEPRECATION")
        val localConstructor: Constructor<BaseObject> = this.constructorRef
                ?: BaseObject::class.java.getDeclaredConstructor(String::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(objectId, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: BaseObject?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("objectId")
        this.nullableStringAdapter.toJson(writer, value.objectId)
        writer.endObject()
    }
}
