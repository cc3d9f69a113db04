/*
 * Converts HotSearchKeyBean.Result to and from JSON objects with keys q and score, in the same way
 * as the outer adapter. Keys may arrive in any order, and a JSON null for either key raises
 * unexpectedNull. Unknown keys are skipped. A key that never appears leaves its mask bit set, so
 * the constructor substitutes that property's default.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotSearchKeyBean_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotSearchKeyBean.Result>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("q", "score")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "q"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "score"
        )

    @Volatile
    private var constructorRef: Constructor<HotSearchKeyBean.Result>? =
        null

    override fun toString(): String =
        "GeneratedJsonAdapter(HotSearchKeyBean.Result)"

    override fun fromJson(reader: JsonReader): HotSearchKeyBean.Result {
        reader.beginObject()
        // Starts as null rather than the property default; if q is absent, bit 0 stays set and the
        // constructor ignores this null.
        var q: String? = null
        var score: Int = 0
        // Bits still set when reading ends make the synthetic constructor use the default value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    q = stringAdapter.fromJson(reader)
                    if (q == null) throw Util.unexpectedNull("q", "q", reader)
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                1 -> {
                    score = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "score",
                        "score",
                        reader
                    )
                    // Example: {"score": 5} alone gives mask0 = -1 & 0xfffffffd = 0xfffffffd, so q
                    // takes its default and score is 5.
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list is String, int, the int mask and the marker. It must match Result's
        // constructor, or getDeclaredConstructor throws NoSuchMethodException on the first parse.
        val localConstructorRef = constructorRef ?: HotSearchKeyBean.Result::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return localConstructorRef.newInstance(
            q,
            score,
            mask0,
            null
        )
    }

    /**
     * Both keys are always written, so reading this output back clears both mask bits and no
     * defaults are used.
     */
    override fun toJson(writer: JsonWriter, value: HotSearchKeyBean.Result?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("q")
        stringAdapter.toJson(writer, value.q)
        writer.name("score")
        intAdapter.toJson(writer, value.score)
        writer.endObject()
    }
}
