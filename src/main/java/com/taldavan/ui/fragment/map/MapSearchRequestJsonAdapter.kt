/*
 * Converts MapSearchRequest to and from a JSON object with the single key keyword, using a String
 * adapter taken from the Moshi instance. The keyword is required, so fromJson rejects both an
 * explicit null and a missing key.
 */
package com.taldavan.ui.fragment.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MapSearchRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MapSearchRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyword")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "keyword")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MapSearchRequest").append(')') }

    override fun fromJson(reader: JsonReader): MapSearchRequest {
        var keyword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "keyword": null fails right here through Util.unexpectedNull,
                    // without waiting for the end of the object.
                    keyword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyword",
                    "keyword", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after the whole object is read, so {} or an object holding only unknown
        // keys fails here through Util.missingProperty.
        return MapSearchRequest(
            keyword = keyword ?: throw Util.missingProperty("keyword", "keyword", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MapSearchRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyword")
        stringAdapter.toJson(writer, value.keyword)
        writer.endObject()
    }
}
