/*
 * Converts between a JSON object with "results", "hits" and "sid" and a CommunityCommentSimilar.
 * Reading matches each name against a fixed option table and passes the value to a per-type
 * adapter obtained from the Moshi instance. A bitmask records which fields with defaults were
 * present. The object is then built through a cached reflective constructor that applies declared
 * defaults for the fields that were absent, and writing emits the same three names.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * Moshi 生成的 JSON 解析器
 */
class CommunityCommentSimilarJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CommunityCommentSimilar>() {
    /**
     * selectName returns the position in this list, so branches 0, 1 and 2 in fromJson stand for
     * results, hits and sid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("results", "hits", "sid")

    private val mutableListOfCommunityDataBeanAdapter: JsonAdapter<List<CommunityDataBean>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, CommunityDataBean::class.java),
            emptySet(), "results")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "hits")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sid")

    /**
     * Looked up on the first fromJson call and reused afterwards; concurrent first calls may each
     * do the lookup and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CommunityCommentSimilar>? = null

    override fun fromJson(reader: JsonReader): CommunityCommentSimilar {
        var results: List<CommunityDataBean>? = null
        var hits: Int = 0
        var sid: String? = null
        // Bit n set tells the constructor to use parameter n's declared default, and -1 starts
        // with every bit set. Bit 0 (results) is never cleared because a missing results throws
        // below instead.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next property,
                    // so unrecognised fields are ignored rather than failing.
                    reader.skipValue()
                }
                0 -> {
                    val result = this.mutableListOfCommunityDataBeanAdapter.fromJson(
                            reader)
                    if (result == null) {
                        // A present but null value throws here instead of falling back to a
                        // default.
                        throw Util.unexpectedNull("results", "results", reader)
                    } else {
                        results = result
                    }
                }
                1 -> {
                    val result = this.intAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("hits", "hits", reader)
                    } else {
                        hits = result
                    }
                    // 0xfffffffd is ~2, clearing bit 1 so the read hits value is used.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    val result = this.stringAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("sid", "sid", reader)
                    } else {
                        sid = result
                    }
                    // Clears bit 2. For example, an object with only results and hits ends with
                    // mask 0xfffffffd, so sid takes its default even though null is passed for it.
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Kotlin's default-argument constructor takes the declared parameters, then the Int mask,
        // then a DefaultConstructorMarker slot that is passed as null.
        val constructorRef = this.constructorRef
                ?: CommunityCommentSimilar::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return constructorRef.newInstance(
                if (results == null) throw Util.missingProperty("results", "results", reader) else results,
                hits,
                sid,
                mask, /* DefaultConstructorMarker */ null)
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CommunityCommentSimilar").append(')')
    }

    override fun toJson(writer: JsonWriter, value: CommunityCommentSimilar?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are always written in this fixed order, even when the values equal their
        // defaults.
        writer.beginObject()
        writer.name("results")
        this.mutableListOfCommunityDataBeanAdapter.toJson(writer, value.results)
        writer.name("hits")
        this.intAdapter.toJson(writer, value.hits)
        writer.name("sid")
        this.stringAdapter.toJson(writer, value.sid)
        writer.endObject()
    }
}
