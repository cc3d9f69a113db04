/*
 * Moshi JSON adapter that reads and writes a LatestStationsPullInfo as an object with count and
 * updatedAt. fromJson matches keys through the options table, and toJson writes both fields in a
 * fixed order. Both fields are required when reading.
 */
package com.taldavan.worker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StationWorker_LatestStationsPullInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<StationWorker.LatestStationsPullInfo>() {

    /**
     * Index order matters: selectName returns 0 for count and 1 for updatedAt, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "updatedAt")
    /**
     * The property name passed here is used in this adapter's error messages.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "count")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "updatedAt")

    override fun toString(): String = "GeneratedJsonAdapter(${"StationWorker.LatestStationsPullInfo"})"

    override fun fromJson(reader: JsonReader): StationWorker.LatestStationsPullInfo {
        reader.beginObject()
        var count: Int? = null
        var updatedAt: String? = null
        // Unknown keys get -1 and are skipped with their values; a repeated known key overwrites
        // the earlier value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If the adapter returns null for a present key, parsing stops at once with an
                // error that names the property and the reader's path.
                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                1 -> updatedAt =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty; for example
        // {"count":3} fails on updatedAt.
        return StationWorker.LatestStationsPullInfo(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, instance: StationWorker.LatestStationsPullInfo?) {
        // A null instance is refused rather than written as JSON null.
        if (instance == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, instance.count)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, instance.updatedAt)
        writer.endObject()
    }
}
