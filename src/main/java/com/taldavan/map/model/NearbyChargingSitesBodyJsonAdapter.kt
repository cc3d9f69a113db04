/*
 * Converts NearbyChargingSitesBody to and from JSON with Moshi, treating all six keys as required
 * and non-null. fromJson reads each recognised key into a nullable local, rejects a null value on
 * the spot and skips unknown keys. Only after the object closes does it check that every key
 * appeared, and then it calls the constructor. toJson writes the keys back in table order.
 */
package com.taldavan.map.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NearbyChargingSitesBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NearbyChargingSitesBody>() {

    /**
     * The indices here are the values matched by the when branches in fromJson, so the two must
     * stay in the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "total_stalls",
            "available_stalls",
            "site_closed",
            "nid",
            "location_id",
            "title",
        )

    /**
     * Primitive int adapter, shared by total_stalls and available_stalls, both of which are
     * non-null Int properties.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "totalStalls",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "siteClosed",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "nid",
        )

    /**
     * Shared by location_id and title. A JSON null comes back as null and is turned into an error
     * by the elvis branches below.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "locationId",
        )

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("NearbyChargingSitesBody")
        append(')')
    }

    override fun fromJson(reader: JsonReader): NearbyChargingSitesBody {
        // Each local stays null until its key is read, which is how a missing key is detected
        // after endObject. A repeated key overwrites the earlier value.
        var totalStalls: Int? = null

        var availableStalls: Int? = null

        var siteClosed: Boolean? = null

        var nid: Long? = null

        var locationId: String? = null

        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result fails here at once with unexpectedNull, naming both the Kotlin
                // property and the JSON key, instead of lasting until the missing-key check.
                0 -> totalStalls = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalStalls",
                        "total_stalls", reader)

                1 -> availableStalls = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableStalls",
                        "available_stalls", reader)

                2 -> siteClosed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteClosed",
                        "site_closed", reader)

                3 -> nid = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nid", "nid", reader)

                4 -> locationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationId",
                        "location_id", reader)

                5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every key must have appeared. For example, an object with the first five keys but no
        // title gets through endObject and then throws missingProperty for title.
        return NearbyChargingSitesBody(
            totalStalls = totalStalls ?: throw Util.missingProperty("totalStalls", "total_stalls", reader),
            availableStalls = availableStalls ?: throw Util.missingProperty("availableStalls", "available_stalls",
                    reader),
            siteClosed = siteClosed ?: throw Util.missingProperty("siteClosed", "site_closed", reader),
            nid = nid ?: throw Util.missingProperty("nid", "nid", reader),
            locationId = locationId ?: throw Util.missingProperty("locationId", "location_id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    /**
     * Every property is non-null, so each key is always written with a value.
     */
    override fun toJson(writer: JsonWriter, value_: NearbyChargingSitesBody?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_stalls")
        intAdapter.toJson(writer, value_.totalStalls)
        writer.name("available_stalls")
        intAdapter.toJson(writer, value_.availableStalls)
        writer.name("site_closed")
        booleanAdapter.toJson(writer, value_.siteClosed)
        writer.name("nid")
        longAdapter.toJson(writer, value_.nid)
        writer.name("location_id")
        stringAdapter.toJson(writer, value_.locationId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
