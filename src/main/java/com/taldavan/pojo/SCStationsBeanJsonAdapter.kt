/*
 * Reads and writes an SCStationsBean as a JSON object whose single "stations" member is an array
 * of StationBean. Each element goes through whatever adapter the supplied Moshi resolves for
 * StationBean, so this class handles only the outer object and the presence checks.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SCStationsBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SCStationsBean>() {
    private val options =
        JsonReader.Options.of(
            "stations"
        )

    /**
     * MutableList::class.java is java.util.List at runtime, so this asks Moshi for its list
     * adapter with StationBean as the element type. An empty array yields an empty list, which
     * passes both null checks.
     */
    private val mutableListOfStationBeanAdapter =
        moshi.adapter<List<StationBean>>(
            Types.newParameterizedType(
                MutableList::class.java,
                StationBean::class.java
            ),
            emptySet(),
            "stations"
        )

    override fun toString(): String = "GeneratedJsonAdapter(SCStationsBean)"

    override fun fromJson(reader: JsonReader): SCStationsBean {
        var stations: List<StationBean>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A later duplicate "stations" key overwrites an earlier one. An explicit null
                    // throws at once instead of waiting for the missing-property check.
                    stations =
                        mutableListOfStationBeanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "stations",
                                "stations",
                                reader
                            )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SCStationsBean(
            stations =
                stations
                    ?: throw Util.missingProperty(
                        "stations",
                        "stations",
                        reader
                    )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SCStationsBean?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stations")
        mutableListOfStationBeanAdapter.toJson(writer, value.stations)
        writer.endObject()
    }
}
