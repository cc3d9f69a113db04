/*
 * Converts CommunityCommentTopPageBean to and from a JSON object with five named fields. fromJson
 * walks the object once and sends each recognised name to one of three shared adapters: the list
 * adapter serves both results and topLikes, and the Int adapter serves both totalSize and
 * pageIndex. A bitmask tracks which fields appeared. The bean is then created through a cached
 * reflective constructor that fills in declared defaults for every field left unset, and toJson
 * writes all five fields back.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class CommunityCommentTopPageBeanJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CommunityCommentTopPageBean>() {
    /**
     * The position in this list is what selectName returns, so the when branches 0 to 4 follow
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("results", "totalSize", "pageIndex",
            "hasNext", "topLikes")

    private val mutableListOfCommunityCommentBeanAdapter:
            JsonAdapter<List<CommunityCommentBean>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, CommunityCommentBean::class.java),
            emptySet(), "results")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalSize")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "hasNext")

    /**
     * Cached after the first lookup; concurrent first calls may each look it up and store an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CommunityCommentTopPageBean>? = null

    override fun fromJson(reader: JsonReader): CommunityCommentTopPageBean {
        var results: List<CommunityCommentBean>? = null
        var totalSize = 0
        // This 0 is only a placeholder. If pageIndex is absent, its mask bit stays set and the
        // constructor substitutes the declared default of 1.
        var pageIndex = 0
        var hasNext = false
        var topLikes: List<CommunityCommentBean>? = null
        // Bit n (0 for results through 4 for topLikes) stays set while field n is absent, telling
        // the constructor to use that parameter's default; -1 starts with all bits set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name together with its value keeps extra server fields from
                    // breaking parsing.
                    reader.skipValue()
                }
                0 -> {
                    val result = this.mutableListOfCommunityCommentBeanAdapter.fromJson(
                            reader)
                    if (result == null) {
                        // Only an absent field gets a default; a field present as JSON null throws
                        // here.
                        throw Util.unexpectedNull("results", "results", reader)
                    } else {
                        results = result
                    }
                    // 0xfffffffe is ~1, clearing bit 0 for results.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    val result = this.intAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("totalSize", "totalSize", reader)
                    } else {
                        totalSize = result
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    val result = this.intAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                    } else {
                        pageIndex = result
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    val result = this.booleanAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("hasNext", "hasNext", reader)
                    } else {
                        hasNext = result
                    }
                    // 0xfffffff7 is ~8, clearing bit 3 for hasNext.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    val result = this.mutableListOfCommunityCommentBeanAdapter.fromJson(
                            reader)
                    if (result == null) {
                        throw Util.unexpectedNull("topLikes", "topLikes", reader)
                    } else {
                        topLikes = result
                    }
                    // Clears bit 4. For example, {"totalSize":5} leaves mask 0xfffffffd, so
                    // results, pageIndex, hasNext and topLikes take their defaults (empty list, 1,
                    // false, empty list) and totalSize is 5.
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter types are the five properties in declaration order, then the Int mask,
        // then a DefaultConstructorMarker slot; any mismatch with the bean makes
        // getDeclaredConstructor fail.
        val constructorRef = this.constructorRef
                ?: CommunityCommentTopPageBean::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.java, Int::class.java, Boolean::class.java, List::class.java,
                        Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // results and topLikes can still be null here, which works only because their mask bits
        // stay set whenever they were never assigned.
        return constructorRef.newInstance(results, totalSize, pageIndex, hasNext, topLikes, mask,
                /* DefaultConstructorMarker */ null)
    }

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("CommunityCommentTopPageBean").append(')')
    }

    override fun toJson(writer: JsonWriter, value: CommunityCommentTopPageBean?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are always written in this fixed order, even when the values equal their
        // defaults.
        writer.beginObject()
        writer.name("results")
        this.mutableListOfCommunityCommentBeanAdapter.toJson(writer, value.results)
        writer.name("totalSize")
        this.intAdapter.toJson(writer, value.totalSize)
        writer.name("pageIndex")
        this.intAdapter.toJson(writer, value.pageIndex)
        writer.name("hasNext")
        this.booleanAdapter.toJson(writer, value.hasNext)
        writer.name("topLikes")
        this.mutableListOfCommunityCommentBeanAdapter.toJson(writer, value.topLikes)
        writer.endObject()
    }
}
