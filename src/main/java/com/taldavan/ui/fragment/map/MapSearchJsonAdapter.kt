/*
 * Converts between JSON objects and MapSearch values through the five keys count, info, infocode,
 * status and tips. Delegate adapters for Int, String and the Tips list come from the Moshi
 * instance given at construction. fromJson walks the object key by key and builds MapSearch only
 * after endObject. toJson always writes the keys in one fixed order.
 */
package com.taldavan.ui.fragment.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MapSearchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MapSearch>() {
    /**
     * The position of each name here is the index selectName returns, so reordering this list
     * means reordering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("count", "info", "infocode", "status", "tips")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "info")

    /**
     * Built for the MutableList<Tips> type. A JSON null for tips gives a null list rather than an
     * empty one.
     */
    private val nullableMutableListOfTipsAdapter: JsonAdapter<List<Tips>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Tips::class.java),
            emptySet(), "tips")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("MapSearch").append(')') }

    override fun fromJson(reader: JsonReader): MapSearch {
        var count: Int? = null
        var info: String? = null
        var infocode: String? = null
        var status: String? = null
        var tips: List<Tips>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, a "status" key yields 3 and fills status, while any key not in options
            // yields -1 and its value is skipped.
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> info = nullableStringAdapter.fromJson(reader)
                2 -> infocode = nullableStringAdapter.fromJson(reader)
                3 -> status = nullableStringAdapter.fromJson(reader)
                4 -> tips = nullableMutableListOfTipsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys missing from the input leave their variables null, so {"count":2} gives count 2 and
        // four null fields. A key that appears twice keeps its last value.
        return MapSearch(
            count = count,
            info = info,
            infocode = infocode,
            status = status,
            tips = tips
        )
    }

    /**
     * All five names are written on every call, even when their values are null, because the
     * delegate adapters handle null values themselves.
     */
    override fun toJson(writer: JsonWriter, value: MapSearch?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("info")
        nullableStringAdapter.toJson(writer, value.info)
        writer.name("infocode")
        nullableStringAdapter.toJson(writer, value.infocode)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("tips")
        nullableMutableListOfTipsAdapter.toJson(writer, value.tips)
        writer.endObject()
    }
}
