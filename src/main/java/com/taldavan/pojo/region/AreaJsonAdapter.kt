/*
 * Converts Area to and from a JSON object with keys name, city_code and code. Reading stores each
 * value in a nullable local and builds the Area only after the object closes, so key order in the
 * input does not matter. Writing always emits the three keys in a fixed order.
 */
package com.taldavan.pojo.region

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class AreaJsonAdapter(moshi: Moshi) : JsonAdapter<Area>() {
    /**
     * The positions here are the indexes the when branches in fromJson test for: 0 is name, 1 is
     * city_code and 2 is code. Reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "city_code", "code")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )
    /**
     * One int adapter serves both cityCode and code.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "cityCode"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Area)"

    override fun fromJson(reader: JsonReader): Area {
        var name: String? = null
        var cityCode: Int? = null
        var code: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the key in options, or -1 for a key that is not
            // listed.
            when (reader.selectName(options)) {
                // Unknown key: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once, while a key that never appears is only
                // reported after the loop as a missing property.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                1 -> cityCode = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "cityCode", "city_code",
                        reader
                    )
                2 -> code = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
            }
        }
        reader.endObject()
        // Each of the three keys must have appeared, and if a key repeats, the last value read
        // wins. For example, {"name":"X","code":1} fails on cityCode.
        return Area(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            cityCode = cityCode ?: throw Util.missingProperty("cityCode", "city_code", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Area?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("city_code")
        intAdapter.toJson(writer, value.cityCode)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
