/*
 * Converts HotSearchKeyBean to and from JSON objects with the keys default and results. It hands
 * each value to a Moshi adapter obtained once in the constructor. fromJson accepts the keys in any
 * order, rejects a JSON null for either key and skips unknown keys. It records in a bitmask which
 * keys were seen, so absent ones fall back to the data class defaults through a cached constructor
 * found by reflection. toJson writes both keys every time.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotSearchKeyBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotSearchKeyBean>() {

    /**
     * selectName returns 0 for default, 1 for results, or -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("default", "results")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "default"
        )

    private val listOfResultAdapter: JsonAdapter<List<HotSearchKeyBean.Result>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HotSearchKeyBean.Result::class.java),
            emptySet(),
            "results"
        )

    @Volatile
    private var constructorRef: Constructor<HotSearchKeyBean>? =
        null

    override fun toString(): String =
        "GeneratedJsonAdapter(HotSearchKeyBean)"

    override fun fromJson(reader: JsonReader): HotSearchKeyBean {
        reader.beginObject()
        var `default`: Boolean = false
        var results: List<HotSearchKeyBean.Result>? = null
        // Bits still set when reading ends make the synthetic constructor use the default value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `default` = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "default",
                            "default",
                            reader
                        )
                    // Clears bit 0 so the read value is used. Example: JSON with only results
                    // gives mask0 = 0xfffffffd, so bit 0 is still set and default becomes false. A
                    // repeated key overwrites the earlier value and clears the same bit again.
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                1 -> {
                    results = listOfResultAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "results",
                            "results",
                            reader
                        )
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
        // The constructor takes the two fields, the int mask and a marker argument passed as null.
        // results may still be null here; that is accepted because bit 1 then stays set and the
        // empty-list default applies.
        val localConstructorRef = constructorRef ?: HotSearchKeyBean::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return localConstructorRef.newInstance(
            `default`,
            results,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: HotSearchKeyBean?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("default")
            booleanAdapter.toJson(this, value.default)
            name("results")
            listOfResultAdapter.toJson(this, value.results)
            endObject()
        }
    }
}
