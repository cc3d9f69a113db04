/*
 * Reads and writes City as a JSON object keyed code, name and province_code. fromJson gathers
 * values into nullable locals in whatever order the keys arrive and builds the City only once the
 * object ends. toJson writes the keys back in the fixed order code, name, province_code.
 */
package com.taldavan.pojo.region

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class CityJsonAdapter(moshi: Moshi) : JsonAdapter<City>() {
    /**
     * The when branches in fromJson depend on these indexes: 0 is code, 1 is name and 2 is
     * province_code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "province_code")
    /**
     * This int adapter is shared by code and provinceCode.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "code"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    override fun toString(): String = "GeneratedJsonAdapter(City)"

    override fun fromJson(reader: JsonReader): City {
        var code: Int? = null
        var name: String? = null
        var provinceCode: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown key: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key with a null value throws unexpectedNull right away. An absent key
                // leaves the local null, and that is caught later.
                0 -> code = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> provinceCode = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "provinceCode",
                        "province_code", reader
                    )
            }
        }
        reader.endObject()
        // Each property must be set by now, otherwise missingProperty names it. For input
        // {"code":5,"name":"A"} the error concerns provinceCode.
        return City(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            provinceCode = provinceCode ?: throw Util.missingProperty("provinceCode", "province_code", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: City?) {
        // Null is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("province_code")
        intAdapter.toJson(writer, value.provinceCode)
        writer.endObject()
    }
}
