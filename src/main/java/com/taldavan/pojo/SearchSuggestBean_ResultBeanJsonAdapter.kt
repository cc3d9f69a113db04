/*
 * Reads and writes one suggestion entry as a JSON object whose only field is the string "q";
 * entries in the results list are parsed this way. Unknown names are skipped, and q must be
 * present and non-null.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
class SearchSuggestBean_ResultBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SearchSuggestBean.ResultBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("q")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "q")

    override fun toString(): String = "GeneratedJsonAdapter(SearchSuggestBean.ResultBean)"

    override fun fromJson(reader: JsonReader): SearchSuggestBean.ResultBean {
        var q: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for q throws unexpectedNull here, and if q appears twice the last
                // value wins.
                0 -> q = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("q", "q", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"q":"abc","x":1} yields ResultBean("abc") with x skipped, while {} throws
        // missingProperty.
        return SearchSuggestBean.ResultBean(q = q ?: throw Util.missingProperty("q", "q", reader))
    }

    override fun toJson(writer: JsonWriter, value: SearchSuggestBean.ResultBean?) {
        // A null entry cannot be written as an object and is rejected before the object is opened.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("q")
        stringAdapter.toJson(writer, value.q)
        writer.endObject()
    }
}
