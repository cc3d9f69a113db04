/*
 * Converts TeslaToolItem to and from JSON for Moshi. fromJson matches each name against a fixed
 * option list and fills local variables. It then builds the object through Kotlin's synthetic
 * default-argument constructor, which is found by reflection once and cached, so that platform
 * falls back to its default when absent. objectId and type are required: a JSON null for either
 * fails at once, and a missing key fails after the object is read. toJson writes every property
 * under its own name in declaration order.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TeslaToolItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeslaToolItem>() {
    /**
     * The indexes 0 to 11 returned by selectName follow this order and must stay in line with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("objectId", "description", "icon", "title", "type", "requireLogin", "isHide", "isInApp", "requireCertified", "url", "isNew", "platform")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "objectId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * The boxed Boolean type lets a JSON null map to a Kotlin null instead of being read as a
     * primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "requireLogin")

    private val nullableMutableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "platform")

    /**
     * Holds the reflected constructor after the first fromJson. The field is volatile so other
     * threads see it, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TeslaToolItem>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(TeslaToolItem)"
    }

    override fun fromJson(reader: JsonReader): TeslaToolItem {
        var objectId: String? = null
        var description: String? = null
        var icon: String? = null
        var title: String? = null
        var type: String? = null
        var requireLogin: Boolean? = null
        var isHide: Boolean? = null
        var isInApp: Boolean? = null
        var requireCertified: Boolean? = null
        var url: String? = null
        var isNew: Boolean? = null
        var platform: List<String>? = null
        // All bits set means every defaultable parameter uses its default. Only platform has one,
        // so only bit 11 matters.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names not in options, and a repeated key simply overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped to leave the reader at the next
                    // property.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    objectId = stringAdapter.fromJson(reader)
                    // Catches an explicit null, while a key that never appears is reported later
                    // by missingProperty.
                    if (objectId == null) throw Util.unexpectedNull("objectId", "objectId", reader)
                }

                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> icon = nullableStringAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) throw Util.unexpectedNull("type", "type", reader)
                }

                5 -> requireLogin = nullableBooleanAdapter.fromJson(reader)
                6 -> isHide = nullableBooleanAdapter.fromJson(reader)
                7 -> isInApp = nullableBooleanAdapter.fromJson(reader)
                8 -> requireCertified = nullableBooleanAdapter.fromJson(reader)
                9 -> url = nullableStringAdapter.fromJson(reader)
                10 -> isNew = nullableBooleanAdapter.fromJson(reader)
                11 -> {
                    // Worked example: -1 and 0xFFFFF7FF gives 0xFFFFF7FF, which leaves bit 11
                    // (0x800, platform's zero-based position) clear so the parsed value, even
                    // null, is kept.
                    platform = nullableMutableListOfStringAdapter.fromJson(reader)
                    // Clear the default bit of "platform" since it was present in the JSON.
                    mask = mask and 0xFFFFF7FF.toInt()
                }
            }
        }

        reader.endObject()
        // The synthetic constructor applies defaults for parameters whose mask bit is still set.
        val localConstructor = constructorRef ?: TeslaToolItem::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            String::class.java,
            Boolean::class.javaObjectType,
            MutableList::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The trailing null fills the marker parameter, and the mask decides whether platform is
        // taken from the JSON or defaulted.
        return localConstructor.newInstance(
            objectId ?: throw Util.missingProperty("objectId", "objectId", reader),
            description,
            icon,
            title,
            type ?: throw Util.missingProperty("type", "type", reader),
            requireLogin,
            isHide,
            isInApp,
            requireCertified,
            url,
            isNew,
            platform,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: TeslaToolItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("objectId")
        stringAdapter.toJson(writer, value.objectId)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("requireLogin")
        nullableBooleanAdapter.toJson(writer, value.requireLogin)
        writer.name("isHide")
        nullableBooleanAdapter.toJson(writer, value.isHide)
        writer.name("isInApp")
        nullableBooleanAdapter.toJson(writer, value.isInApp)
        writer.name("requireCertified")
        nullableBooleanAdapter.toJson(writer, value.requireCertified)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("isNew")
        nullableBooleanAdapter.toJson(writer, value.isNew)
        writer.name("platform")
        nullableMutableListOfStringAdapter.toJson(writer, value.platform)
        writer.endObject()
    }
}
