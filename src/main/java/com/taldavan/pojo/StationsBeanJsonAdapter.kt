/*
 * Converts between JSON objects and StationsBean with Moshi. fromJson collects count, updatedAt
 * and stations by options index, skips unknown keys, and then calls the primary constructor.
 * toJson writes the three keys back in the same order. count and updatedAt are required: each
 * fails with unexpectedNull on a JSON null and with missingProperty when absent. stations may be
 * null or absent, and both cases give null.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StationsBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StationsBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "updatedAt", "stations")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "updatedAt")

    /**
     * Moshi builds this adapter from the parameterized type List<StationBean>, and each element is
     * decoded by the adapter Moshi supplies for StationBean.
     */
    private val nullableMutableListOfStationBeanAdapter: JsonAdapter<List<StationBean>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StationBean::class.java), emptySet(), "stations")

    override fun toString(): String = "GeneratedJsonAdapter(StationsBean)"

    override fun fromJson(reader: JsonReader): StationsBean {
        // count is held boxed so that an absent key stays null and can be reported by
        // missingProperty.
        var count: Int? = null
        var updatedAt: String? = null
        var stations: List<StationBean>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                1 -> updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
                    "updatedAt", reader)
                // A JSON null, or a later duplicate key, replaces any list read earlier.
                2 -> stations = nullableMutableListOfStationBeanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return StationsBean(
            count.let {
                it ?: throw Util.missingProperty("count", "count", reader)
            },
            updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
            stations
        )
    }

    /**
     * A null StationsBean is rejected; wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: StationsBean?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("stations")
        nullableMutableListOfStationBeanAdapter.toJson(writer, value.stations)
        writer.endObject()
    }
}
