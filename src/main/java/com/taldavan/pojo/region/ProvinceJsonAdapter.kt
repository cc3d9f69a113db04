/*
 * Maps Province to and from a JSON object with keys code, name, alone and cities. Scalar keys go
 * through shared int and string adapters. The cities array is handed to the adapter Moshi supplies
 * for List<City>, so each element is parsed by whatever adapter Moshi resolves for City. Values
 * collect in nullable locals and the Province is built after the object closes, which lets keys
 * arrive in any order.
 */
package com.taldavan.pojo.region

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class ProvinceJsonAdapter(moshi: Moshi) : JsonAdapter<Province>() {
    /**
     * The indexes 0 to 3 match the when branches below: code, name, alone and cities.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "alone", "cities")
    /**
     * This int adapter is reused for both code and alone.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "code"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )
    /**
     * The adapter is resolved once per adapter instance and then reused for every read and write
     * of cities.
     */
    private val mutableListOfCityAdapter: JsonAdapter<List<City>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, City::class.java), emptySet(),
        "cities"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Province)"

    override fun fromJson(reader: JsonReader): Province {
        var code: Int? = null
        var name: String? = null
        var alone: Int? = null
        var cities: List<City>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown key: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // JSON null for any known key throws unexpectedNull immediately, and unknown keys
                // are skipped together with their values.
                0 -> code = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> alone = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("alone", "alone", reader)
                // An empty array is accepted and gives a Province with no cities. Only a null
                // value or a missing key fails.
                3 -> cities = mutableListOfCityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cities", "cities", reader)
            }
        }
        reader.endObject()
        // All four fields are required. If both name and cities are absent, the error reports name
        // because it is checked first.
        return Province(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            alone = alone ?: throw Util.missingProperty("alone", "alone", reader),
            cities = cities ?: throw Util.missingProperty("cities", "cities", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Province?) {
        // Null is refused here, so a nullable Province needs the adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("alone")
        intAdapter.toJson(writer, value.alone)
        writer.name("cities")
        mutableListOfCityAdapter.toJson(writer, value.cities)
        writer.endObject()
    }
}
