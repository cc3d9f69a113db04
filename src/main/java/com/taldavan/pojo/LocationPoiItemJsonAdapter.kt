/*
 * Reads and writes LocationPoiItem as a JSON object with the keys itemType, title and poiItem, and
 * each value is handled by an adapter from Moshi. Unknown keys are skipped, and itemType must be
 * present and non-null. A bit mask records which of the two defaultable fields were read, so the
 * reflective default-argument constructor can fill the rest with null.
 */
package com.taldavan.pojo

import com.amap.api.services.core.PoiItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationPoiItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationPoiItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("itemType", "title",
            "poiItem")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "itemType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullablePoiItemAdapter: JsonAdapter<PoiItem?> =
            moshi.adapter(PoiItem::class.java, emptySet(), "poiItem")

    /**
     * Holds the constructor found by reflection on the first fromJson call, so later reads skip
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LocationPoiItem>? = null

    override fun toString() = "GeneratedJsonAdapter(LocationPoiItem)"

    override fun fromJson(reader: JsonReader): LocationPoiItem {
        var itemType: Int? = null
        var title: String? = null
        var poiItem: PoiItem? = null
        // All bits start set, reading title clears bit 1 and reading poiItem clears bit 2; for
        // example, JSON with only itemType and title leaves mask0 as 0xfffffffd, so poiItem takes
        // its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws at once, while an absent key is caught after the
                    // loop by the missingProperty check.
                    itemType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "itemType", "itemType", reader)
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    poiItem = nullablePoiItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<LocationPoiItem> = this.constructorRef ?:
        LocationPoiItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, PoiItem::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
        itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
        title,
        poiItem,
        mask0,
        null
        )
    }

    /**
     * Rejects a null value, then passes every key name to the writer, including those whose title
     * or poiItem is null.
     */
    override fun toJson(writer: JsonWriter, value_: LocationPoiItem?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemType")
        intAdapter.toJson(writer, value_.itemType)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("poiItem")
        nullablePoiItemAdapter.toJson(writer, value_.poiItem)
        writer.endObject()
    }
}
