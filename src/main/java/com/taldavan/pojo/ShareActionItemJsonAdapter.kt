/*
 * Reads and writes ShareActionItem as a JSON object with the keys id, iconRes, title, titleChecked
 * and checked. fromJson matches each key through a prebuilt options table and collects the values
 * into locals. It also records in a bit mask which defaulted fields appeared, then builds the
 * object through a reflected constructor that is cached after first use. toJson writes all five
 * keys in a fixed order, including titleChecked when it is null.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ShareActionItemJsonAdapter(moshi: Moshi) : JsonAdapter<ShareActionItem>() {
    override fun toString() = "GeneratedJsonAdapter(ShareActionItem)"
    /**
     * The key order here sets the indexes 0 to 4 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "iconRes", "title", "titleChecked", "checked")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "titleChecked")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "checked")

    /**
     * This is looked up on the first fromJson and reused after that; concurrent first calls may
     * each look it up, which yields the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ShareActionItem>? = null

    override fun fromJson(reader: JsonReader): ShareActionItem {
        var id: Int? = null
        var iconRes: Int? = null
        var title: String? = null
        var titleChecked: String? = null
        var checked: Boolean? = false
        // Each set bit tells the constructor to use the declared default for that parameter
        // position; all bits start set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for id, iconRes, title or checked throws, while
                // titleChecked accepts null.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> iconRes =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconRes", "iconRes", reader)

                2 -> title =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

                3 -> {
                    titleChecked = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3 (value 8), the position of titleChecked, so a value read here,
                    // even an explicit null, is used instead of the default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    checked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "checked", "checked", reader
                    )
                    // Clears bit 4 (value 16) for checked; if the key never appears, the bit stays
                    // set and the declared default false applies.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter list is the five fields, followed by the Int mask and a marker parameter
        // that receives null.
        val localConstructor: Constructor<ShareActionItem> = this.constructorRef ?: ShareActionItem::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            iconRes ?: throw Util.missingProperty("iconRes", "iconRes", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            titleChecked,
            checked,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ShareActionItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("iconRes")
        intAdapter.toJson(writer, value.iconRes)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("titleChecked")
        nullableStringAdapter.toJson(writer, value.titleChecked)
        writer.name("checked")
        booleanAdapter.toJson(writer, value.checked)
        writer.endObject()
    }
}
