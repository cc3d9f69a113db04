/*
 * Converts SearchAllListResultBean<T> to and from a JSON object with seven required members. The
 * concrete T arrives as the single entry of the types array, which the constructor checks before
 * building the results list adapter from it. fromJson stores each member in a nullable local as it
 * appears, in any order, and skips unknown names. Only after endObject does it turn any local that
 * is still null into a missingProperty error. toJson writes all seven members in a fixed order
 * through the same adapters.
 */
package com.taldavan.pojo

import android.os.Parcelable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class SearchAllListResultBeanJsonAdapter<T : Parcelable>(
    moshi: Moshi,
    types: Array<Type>,
) : JsonAdapter<SearchAllListResultBean<T>>() {
    /**
     * This check must stay above the property initializers, which run in declaration order. The
     * results adapter reads types[0], so an empty array would otherwise fail with an index error
     * instead of this message. Two entries, for example, fail here with "received 2".
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * Position in this list is the number selectName returns, from 0 for pageSize through 6 for
     * nextPageCursor. Reordering these names without renumbering the when branches below would
     * store values in the wrong fields.
     */
    private val options =
        JsonReader.Options.of(
            "pageSize",
            "totalSize",
            "nextPage",
            "hasNext",
            "users",
            "results",
            "nextPageCursor"
        )

    /**
     * One int adapter serves pageSize, totalSize and nextPage; the "pageSize" label only names the
     * field for Moshi's lookup.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "pageSize"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "hasNext"
        )

    private val mutableListOfUserInfoAdapter =
        moshi.adapter<List<UserInfo>>(
            Types.newParameterizedType(
                MutableList::class.java,
                UserInfo::class.java
            ),
            emptySet(),
            "users"
        )

    /**
     * The element type comes from types[0], not from T, because T is erased at runtime and cannot
     * name a class by itself.
     */
    private val mutableListOfTParcelableAdapter =
        moshi.adapter<List<T>>(
            Types.newParameterizedType(
                MutableList::class.java,
                types[0]
            ),
            emptySet(),
            "results"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "nextPageCursor"
        )

    override fun toString(): String = "GeneratedJsonAdapter(SearchAllListResultBean)"

    /**
     * Trace:
     * {"pageSize":20,"totalSize":45,"nextPage":2,"hasNext":true,"users":[],"results":[],"nextPageCursor":"c2","x":1}
     * fills all seven locals, skips "x" and returns a bean with empty lists. Dropping
     * "nextPageCursor" gets through the loop and fails only at construction.
     */
    override fun fromJson(reader: JsonReader): SearchAllListResultBean<T> {
        var pageSize: Int? = null
        var totalSize: Int? = null
        var nextPage: Int? = null
        var hasNext: Boolean? = null
        var users: List<UserInfo>? = null
        var results: List<T>? = null
        var nextPageCursor: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A member present with a JSON null throws here immediately. A member that
                    // never appears is caught later by missingProperty, so the two cases give
                    // different errors.
                    pageSize =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "pageSize",
                                "pageSize",
                                reader
                            )
                }

                1 -> {
                    totalSize =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "totalSize",
                                "totalSize",
                                reader
                            )
                }

                2 -> {
                    nextPage =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "nextPage",
                                "nextPage",
                                reader
                            )
                }

                // hasNext must be a JSON boolean token; a quoted "true" is a string and is
                // rejected by the boolean adapter.
                3 -> {
                    hasNext =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "hasNext",
                                "hasNext",
                                reader
                            )
                }

                4 -> {
                    users =
                        mutableListOfUserInfoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "users",
                                "users",
                                reader
                            )
                }

                5 -> {
                    results =
                        mutableListOfTParcelableAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "results",
                                "results",
                                reader
                            )
                }

                // The cursor must be a non-null string on every page; nothing here ties it to
                // hasNext.
                6 -> {
                    nextPageCursor =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "nextPageCursor",
                                "nextPageCursor",
                                reader
                            )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves the unmatched name unread, so skipName must come before
                    // skipValue. A duplicate known key instead simply overwrites the earlier
                    // local.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Members are checked in parameter order, so when both pageSize and users are absent, the
        // error names pageSize.
        return SearchAllListResultBean(
            pageSize =
                pageSize
                    ?: throw Util.missingProperty(
                        "pageSize",
                        "pageSize",
                        reader
                    ),
            totalSize =
                totalSize
                    ?: throw Util.missingProperty(
                        "totalSize",
                        "totalSize",
                        reader
                    ),
            nextPage =
                nextPage
                    ?: throw Util.missingProperty(
                        "nextPage",
                        "nextPage",
                        reader
                    ),
            hasNext =
                hasNext
                    ?: throw Util.missingProperty(
                        "hasNext",
                        "hasNext",
                        reader
                    ),
            users =
                users
                    ?: throw Util.missingProperty(
                        "users",
                        "users",
                        reader
                    ),
            results =
                results
                    ?: throw Util.missingProperty(
                        "results",
                        "results",
                        reader
                    ),
            nextPageCursor =
                nextPageCursor
                    ?: throw Util.missingProperty(
                        "nextPageCursor",
                        "nextPageCursor",
                        reader
                    )
        )
    }

    /**
     * Output order follows the statements below, not the order members were read, and every member
     * is always written because none is nullable.
     */
    override fun toJson(
        writer: JsonWriter,
        value: SearchAllListResultBean<T>?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.name("totalSize")
        intAdapter.toJson(writer, value.totalSize)
        writer.name("nextPage")
        intAdapter.toJson(writer, value.nextPage)
        writer.name("hasNext")
        booleanAdapter.toJson(writer, value.hasNext)
        writer.name("users")
        mutableListOfUserInfoAdapter.toJson(writer, value.users)
        writer.name("results")
        mutableListOfTParcelableAdapter.toJson(writer, value.results)
        writer.name("nextPageCursor")
        stringAdapter.toJson(writer, value.nextPageCursor)
        writer.endObject()
    }
}
