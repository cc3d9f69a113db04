/*
 * Converts SearchSuggestBean to and from an object of the form {"results":[...]}. It leaves the
 * work on each list element to a collection adapter that Moshi builds for ResultBean. Names other
 * than results are skipped. The bean is built only after the object closes, and results is
 * required there.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class SearchSuggestBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SearchSuggestBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    /**
     * The adapter is requested for a parameterized MutableList of ResultBean, and Moshi resolves
     * the element adapter for ResultBean inside it; the field is typed as a read-only List.
     */
    private val mutableListOfResultBeanAdapter: JsonAdapter<List<SearchSuggestBean.ResultBean>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, SearchSuggestBean.ResultBean::class.java), emptySet(), "results")

    override fun toString(): String = "GeneratedJsonAdapter(SearchSuggestBean)"

    override fun fromJson(reader: JsonReader): SearchSuggestBean {
        var results: List<SearchSuggestBean.ResultBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for results throws unexpectedNull, while an empty array gives an
                // empty list.
                0 -> results = mutableListOfResultBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results", "results", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent results key throws missingProperty, so {} fails, while {"results":[]} yields a
        // bean with an empty list.
        return SearchSuggestBean(results = results ?: throw Util.missingProperty("results", "results", reader))
    }

    override fun toJson(writer: JsonWriter, value: SearchSuggestBean?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        mutableListOfResultBeanAdapter.toJson(writer, value.results)
        writer.endObject()
    }
}
