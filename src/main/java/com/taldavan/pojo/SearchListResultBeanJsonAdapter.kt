/*
 * Converts a SearchListResultBean<T> to and from a JSON object with six fields. The constructor
 * builds one delegate adapter per field type, and it uses the single entry in types to build the
 * adapter for the List<T> results. fromJson matches each key against the options table by index
 * and keeps values in nullable locals, then requires all six once the object closes. toJson writes
 * the same six keys in a fixed order.
 */
package com.taldavan.pojo

import android.os.Parcelable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Type

class SearchListResultBeanJsonAdapter<T : Parcelable>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<SearchListResultBean<T>>() {
    init {
        // types[0] is used to build the results adapter, so exactly one type is required; passing
        // two types throws IllegalArgumentException before any adapter is built.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * selectName returns a position in this list, and the when branches in fromJson depend on that
     * order: 0 is pageSize, 1 totalSize, 2 nextPage, 3 hasNext, 4 results and 5 nextPageCursor.
     * Reordering these names without changing the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "pageSize",
            "totalSize",
            "nextPage",
            "hasNext",
            "results",
            "nextPageCursor"
        )
    /**
     * This one Int adapter is shared by pageSize, totalSize and nextPage.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "pageSize")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasNext")
    /**
     * Builds the parameterized type List<types[0]>, so decoding each element is left to whatever
     * adapter Moshi resolves for T.
     */
    private val mutableListOfTParcelableAdapter: JsonAdapter<List<T>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                types[0]
            ), emptySet(), "results"
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "nextPageCursor")

    override fun toString(): String = "GeneratedJsonAdapter(SearchListResultBean)"

    /**
     * Each local starts as null so that a missing key can be told apart from a value that was
     * read. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): SearchListResultBean<T> {
        var pageSize: Int? = null
        var totalSize: Int? = null
        var nextPage: Int? = null
        var hasNext: Boolean? = null
        var results: List<T>? = null
        var nextPageCursor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a known key throws at once instead of leaving the
                    // local null.
                    pageSize = this.intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "pageSize",
                        "pageSize",
                        reader
                    )
                }
                1 -> {
                    totalSize = this.intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "totalSize",
                        "totalSize",
                        reader
                    )
                }
                2 -> {
                    nextPage = this.intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "nextPage",
                        "nextPage",
                        reader
                    )
                }
                3 -> {
                    hasNext = this.booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "hasNext",
                        "hasNext",
                        reader
                    )
                }
                4 -> {
                    results = this.mutableListOfTParcelableAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "results",
                        "results",
                        reader
                    )
                }
                5 -> {
                    nextPageCursor = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "nextPageCursor",
                        "nextPageCursor",
                        reader
                    )
                }
            }
        }
        // Once the object is closed, any local that is still null means the key never appeared.
        // For example, JSON that has the other five keys but no nextPageCursor fails with
        // missingProperty.
        reader.endObject()
        return SearchListResultBean(
            pageSize = pageSize ?: throw missingProperty("pageSize", "pageSize", reader),
            totalSize = totalSize ?: throw missingProperty("totalSize", "totalSize", reader),
            nextPage = nextPage ?: throw missingProperty("nextPage", "nextPage", reader),
            hasNext = hasNext ?: throw missingProperty("hasNext", "hasNext", reader),
            results = results ?: throw missingProperty("results", "results", reader),
            nextPageCursor = nextPageCursor ?: throw missingProperty("nextPageCursor", "nextPageCursor", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchListResultBean<T>?) {
        if (value_ == null) {
            // A null bean is rejected here, so callers that need to write null must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageSize")
        this.intAdapter.toJson(writer, value_.pageSize)
        writer.name("totalSize")
        this.intAdapter.toJson(writer, value_.totalSize)
        writer.name("nextPage")
        this.intAdapter.toJson(writer, value_.nextPage)
        writer.name("hasNext")
        this.booleanAdapter.toJson(writer, value_.hasNext)
        writer.name("results")
        this.mutableListOfTParcelableAdapter.toJson(writer, value_.results)
        writer.name("nextPageCursor")
        this.stringAdapter.toJson(writer, value_.nextPageCursor)
        writer.endObject()
    }
}
